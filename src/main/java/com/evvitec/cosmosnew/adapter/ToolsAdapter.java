/*
 * Shows one text row per ImageListArray entry, reusing inflated rows through a Holder kept in the
 * row's tag. Tapping a name shows it in a long toast. setDeviceList installs a shallow copy of a
 * new list, and clearDeviceList empties the current list, each followed by a refresh.
 */
package com.evvitec.cosmosnew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.evvitec.cosmosnew.MainActivity;
import com.evvitec.cosmosnew.R;
import com.evvitec.cosmosnew.entity.ImageListArray;

import java.util.ArrayList;

    public class ToolsAdapter extends BaseAdapter {
        /**
         * This is the caller's list until setDeviceList replaces it with a copy.
         */
        ArrayList<ImageListArray> toolsList;
        Context context;
        private LayoutInflater inflater;

        public ToolsAdapter(Context context, ArrayList toolslistall) {
            this.context = context;
            this.toolsList = toolslistall;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // The count is read straight from the list, so a list must be set before the ListView
            // asks for rows.
            return toolsList.size();
        }

        @Override
        public ImageListArray getItem(int position) {
            return toolsList.get(position);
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
                // Inflation, lookup and background happen once per new row. Recycled rows only get
                // new text and a new listener.
                convertView = inflater.inflate(R.layout.item_tools_listview, null);


                holder.name = convertView.findViewById(R.id.item_tools_name);

                convertView.setBackgroundResource(R.drawable.corner_view3);

                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            holder.name.setText(toolsList.get(position).getName());

//            为按钮设置监听器
            holder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new MainActivity();
                    // The listener is replaced on every bind, so the captured position always
                    // names the row on screen.
                    Toast.makeText(context, toolsList.get(position).getName(), Toast.LENGTH_LONG).show();
                }
            });

            return convertView;
        }

        protected class Holder {
            TextView name;
        }

        public void setDeviceList(ArrayList<ImageListArray> deviceList) {
            if (deviceList != null) {
                // This is a shallow copy, so entries are shared. A null argument skips both the
                // swap and the refresh.
                this.toolsList = (ArrayList<ImageListArray>) deviceList.clone();
                notifyDataSetChanged();
            }
        }

        public void clearDeviceList() {

            // The list is cleared in place, which also empties the caller's list if it is still
            // shared. The refresh runs even when the list is null.
            if (this.toolsList != null) {
                this.toolsList.clear();
            }
            notifyDataSetChanged();
        }
    }
