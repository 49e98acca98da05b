/*
 * Feeds a ListView with one row per ImageListArray entry, showing the entry's name and, for the
 * first three positions, a fixed icon. getView inflates a row once and caches its views in a
 * Holder kept as the row's tag. On every call it rebinds the text, icon and click listener, so a
 * recycled row shows its new position. setDeviceList swaps in a copy of a new list and
 * clearDeviceList empties the current one, and each then refreshes the list.
 */
package com.evvitec.cosmosnew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvitec.cosmosnew.MainActivity;
import com.evvitec.cosmosnew.R;
import com.evvitec.cosmosnew.entity.ImageListArray;

import java.util.ArrayList;

    public class DailysAdapter extends BaseAdapter {
        /**
         * The getCount, getItem and getView methods all read this list. Until setDeviceList
         * replaces it, it is the same list object the caller passed in.
         */
        ArrayList<ImageListArray> daliyList;
        Context context;
        private LayoutInflater inflater;

        /**
         * The list is stored without copying, so entries the caller adds later show up after the
         * next refresh.
         */
        public DailysAdapter(Context context, ArrayList dailylistall) {
            this.context = context;
            this.daliyList = dailylistall;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return daliyList.size();
        }

        @Override
        public ImageListArray getItem(int position) {
            return daliyList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are just positions, so an entry's id changes when entries before it are added or
            // removed.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Holder holder = null;
            if (convertView == null) {
                holder = new Holder();
                // The row is inflated without a parent, and its background and Holder are set only
                // here. Recycled rows keep both.
                convertView = inflater.inflate(R.layout.item_daliy_listview, null);


                holder.name = convertView.findViewById(R.id.item_daliys_name);
                holder.imageView = convertView.findViewById(R.id.item_daliys_img); // 获取图标

                convertView.setBackgroundResource(R.drawable.corner_view3);

                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            holder.name.setText(daliyList.get(position).getName());
            // Icons follow the position, not the entry, and positions past 2 get no icon set here.
            if(position == 0){
                holder.imageView.setImageDrawable(convertView.getResources().getDrawable(R.drawable.ic_wenzhang));
            }else if (position == 1){
                holder.imageView.setImageDrawable(convertView.getResources().getDrawable(R.drawable.ic_xiaohua));
            }
            else if (position  == 2){
                holder.imageView.setImageDrawable(convertView.getResources().getDrawable(R.drawable.ic_tupian));
            }

//            为按钮设置监听器
            holder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new listener is attached on each bind, so the captured position matches
                    // the row now shown. Position 0 calls getArticle, 1 calls getLaugh, 2 calls
                    // getPicture, and any other position does nothing.
                    MainActivity mainActivity = new MainActivity();
                    switch (position) {
                        case 0:
                            mainActivity.getArticle(context);
                            break;
                        case 1:
                            mainActivity.getLaugh(context);
                            break;
                        case 2:
                            mainActivity.getPicture(context);
                            break;
                    }

                }
            });

            return convertView;
        }

        protected class Holder {
            TextView name;
            ImageView imageView;
        }

        public void setDeviceList(ArrayList<ImageListArray> deviceList) {
            if (deviceList != null) {
                // ArrayList.clone makes a shallow copy: the adapter gets its own list but shares
                // the entry objects. A null argument leaves the list as it is and skips the
                // refresh.
                this.daliyList = (ArrayList<ImageListArray>) deviceList.clone();
                notifyDataSetChanged();
            }
        }

        public void clearDeviceList() {

            // The list is cleared in place. If it is still the constructor's list, the caller's
            // list is emptied too. The refresh runs even when the list is null.
            if (this.daliyList != null) {
                this.daliyList.clear();
            }
            notifyDataSetChanged();
        }
    }
