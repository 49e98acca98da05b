/*
 * Lists saved files from a fixed folder on external storage, one row per ImageListArray whose name
 * is the file name. Each row binds a name view and a remove button through a Holder cached in the
 * row's tag. Tapping the name reads that file and opens one of two dialogs on a MainActivity
 * instance. Tapping remove deletes the file, drops the entry and refreshes. setDeviceList and
 * clearDeviceList swap in a copy of a list or empty the current one.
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

    public class MyArticleAdapter extends BaseAdapter {
        /**
         * Each name must be a file name inside /storage/emulated/0/NewCosmos/, because both click
         * handlers build the file path from it.
         */
        ArrayList<ImageListArray> articlList;  // 书签名字列表
        Context context;
        private LayoutInflater inflater;

        public MyArticleAdapter(Context context, ArrayList articlelistall) {
            this.context = context;
            this.articlList = articlelistall;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return articlList.size();
        }

        @Override
        public ImageListArray getItem(int position) {
            return articlList.get(position);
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
                // The view lookups and background are done only for newly inflated rows. Recycled
                // rows get their Holder back from the tag below.
                convertView = inflater.inflate(R.layout.item_bookmark_listview, null);


                holder.name = convertView.findViewById(R.id.item_name);
                convertView.setBackgroundResource(R.drawable.corner_view3);
                holder.itembtn = convertView.findViewById(R.id.item_btn); // 移除按钮

                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            holder.name.setText(articlList.get(position).getName());

//            为按钮设置监听器
            holder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(context, articlList.get(position).getName(), Toast.LENGTH_LONG).show();
                    MainActivity mainActivity = new MainActivity();
                    FileOperations fileOperations = new FileOperations();
                    String data = fileOperations.ReadTxtFile("/storage/emulated/0/NewCosmos/"+articlList.get(position).getName());
                    // This strips ".txt" but keeps other suffixes. For example, "news.txt" becomes
                    // title "news" and goes to showDialog1 with the file's text. "cat.jpg" keeps
                    // ".jpg" and goes to showDialog2 with only the title.
                    String title = articlList.get(position).getName().replace(".txt","");
                    if (title.contains(".jpg")){
                        mainActivity.showDialog2(title,context);
                    }else {
                        mainActivity.showDialog1(data,title,context);
                    }

                }
            });

//            为按钮设置监听器
            holder.itembtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    FileOperations fileOperations = new FileOperations();
                    // The file is deleted first, then the entry, so the name is still at this
                    // position when the path is built. Removing shifts later entries down:
                    // removing 1 from [a, b, c] leaves [a, c], with c now at 1. The refresh
                    // rebinds visible rows, so their listeners capture the new positions.
                    fileOperations.deleteSingleFile("/storage/emulated/0/NewCosmos/"+articlList.get(position).getName());
//            从列表删除已移除位置数据
                    articlList.remove(position);
                    notifyDataSetChanged();
                    Toast.makeText(context, "已移除", Toast.LENGTH_LONG).show();
                }
            });

            return convertView;
        }

        protected class Holder {
            TextView name;
            ImageView itembtn;
        }

        public void setDeviceList(ArrayList<ImageListArray> deviceList) {
            if (deviceList != null) {
                // This is a shallow copy, so entries are shared with the argument. A null argument
                // changes nothing and skips the refresh.
                this.articlList = (ArrayList<ImageListArray>) deviceList.clone();
                notifyDataSetChanged();
            }
        }

        public void clearDeviceList() {

            // The list is cleared in place, which also empties the caller's list if it was never
            // replaced. The refresh runs even when the list is null.
            if (this.articlList != null) {
                this.articlList.clear();
            }
            notifyDataSetChanged();
        }
    }
