/*
 * Lists note files from the Note subfolder of a fixed storage folder, one row per ImageListArray
 * whose name is the file name. Rows reuse a Holder holding the name view and a remove button.
 * Tapping a name reads the file and shows its text in showDialog1 on a MainActivity instance.
 * Remove deletes the file, drops the entry and refreshes. setDeviceList and clearDeviceList swap
 * in a copy of a list or empty the current one.
 */
package com.evvitec.cosmosnew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evvitec.cosmosnew.MainActivity;
import com.evvitec.cosmosnew.R;
import com.evvitec.cosmosnew.entity.ImageListArray;
import com.evvitec.cosmosnew.reptile.core.FileOperations;

import java.util.ArrayList;

    public class MyNoteAdapter extends BaseAdapter {
        ArrayList<ImageListArray> list;
        Context context;
        private LayoutInflater inflater;
        private ArrayList<Holder> names;

        /**
         * The list is stored as passed and may be null, which getCount treats as no rows.
         */
        public MyNoteAdapter(Context context, ArrayList list) {
            this.context = context;
            this.list = list;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the ListView shows nothing instead of failing on
            // size().
            if (list == null){
                return 0;
            }
            return list.size();
        }

        @Override
        public ImageListArray getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Holder holder = null;
            if (convertView == null) {
                holder = new Holder();
                convertView = inflater.inflate(R.layout.item_note_listview, null);


                // Lookups and background happen only when a row is first inflated. Recycled rows
                // reuse the Holder from their tag.
                holder.name = convertView.findViewById(R.id.item_note_name);
                convertView.setBackgroundResource(R.drawable.corner_view3);
                holder.itembtn = convertView.findViewById(R.id.item_note_btn); // 移除按钮

                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            holder.name.setText(list.get(position).getName());

//            为按钮设置监听器
            holder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(context, list.get(position).getName(), Toast.LENGTH_LONG).show();
                    MainActivity mainActivity = new MainActivity();
                    String data = FileOperations.ReadTxtFile("/storage/emulated/0/NewCosmos/Note/"+list.get(position).getName());
                    String title = list.get(position).getName().replace(".txt","");
                    mainActivity.showDialog1(data,title,context);
                }
            });

//            为按钮设置监听器
            holder.itembtn.setOnClickListener(v -> {

                // The file is deleted while the name is still at this position, and only then is
                // the entry removed. The refresh rebinds visible rows, so each listener captures
                // its row's shifted position.
                FileOperations.deleteSingleFile("/storage/emulated/0/NewCosmos/Note/"+list.get(position).getName());
//            从列表删除已移除位置数据
                list.remove(position);
                notifyDataSetChanged();
                Toast.makeText(context, "已移除", Toast.LENGTH_LONG).show();
            });

            return convertView;
        }

        protected class Holder {
            TextView name;
            ImageView itembtn;
        }

        public void setDeviceList(ArrayList<ImageListArray> deviceList) {
            if (deviceList != null) {
                // This is a shallow copy with shared entries. A null argument leaves the list and
                // the view untouched.
                this.list = (ArrayList<ImageListArray>) deviceList.clone();
                notifyDataSetChanged();
            }
        }

        public void clearDeviceList() {

            // The list is cleared in place, so a list shared with the caller is emptied for both.
            // The refresh runs even when the list is null.
            if (this.list != null) {
                this.list.clear();
            }
            notifyDataSetChanged();
        }
    }
