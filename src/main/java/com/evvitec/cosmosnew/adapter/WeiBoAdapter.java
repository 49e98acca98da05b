/*
 * Binds WeiboListArray entries to rows showing a name, a symbol and a number, with the three text
 * views cached in a Holder stored as the row's tag. getView fills all three fields on every call,
 * so reused rows show their new entry. Tapping the name shows it in a long toast. setDeviceList
 * swaps in a shallow copy and clearDeviceList empties the current list, each then refreshing.
 */
package com.evvitec.cosmosnew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.evvitec.cosmosnew.R;
import com.evvitec.cosmosnew.entity.WeiboListArray;

import java.util.ArrayList;

    public class WeiBoAdapter extends BaseAdapter {
        /**
         * This is the caller's list until setDeviceList installs a copy, so outside changes are
         * visible after a refresh.
         */
        ArrayList<WeiboListArray> weiboList;
        Context context;
        private LayoutInflater inflater;

        public WeiBoAdapter(Context context, ArrayList weibolistall) {
            this.context = context;
            this.weiboList = weibolistall;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return weiboList.size();
        }

        @Override
        public WeiboListArray getItem(int position) {
            return weiboList.get(position);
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
                // The row is inflated without a parent, and its views are looked up only once. The
                // tag keeps them for reuse.
                convertView = inflater.inflate(R.layout.item_weibo_listview, null);


                holder.name = convertView.findViewById(R.id.item_weibo_name);
                holder.msymbol = convertView.findViewById(R.id.item_weibo_symbol);
                holder.number = convertView.findViewById(R.id.item_weibo_number);

                convertView.setBackgroundResource(R.drawable.corner_view3);

                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            holder.name.setText(weiboList.get(position).getName());
            // Concatenating with "" turns the value into a String, so setText receives text and
            // not a number that TextView would treat as a string resource id.
            String number = "" + weiboList.get(position).getNumberId();
            holder.number.setText(number);
            holder.msymbol.setText(weiboList.get(position).getSymbol());

//            为按钮设置监听器
            holder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Toast.makeText(context, weiboList.get(position).getName(), Toast.LENGTH_LONG).show();

                }
            });



            return convertView;
        }

        protected class Holder {
            TextView name;
            TextView number;
            TextView msymbol;
        }

        public void setDeviceList(ArrayList<WeiboListArray> deviceList) {
            if (deviceList != null) {
                // This is a shallow copy: the list is new but the entries are shared. A null
                // argument changes nothing.
                this.weiboList = (ArrayList<WeiboListArray>) deviceList.clone();
                notifyDataSetChanged();
            }
        }

        public void clearDeviceList() {

            // The list is cleared in place, also emptying the caller's list if it is still shared.
            // The refresh runs even when the list is null.
            if (this.weiboList != null) {
                this.weiboList.clear();
            }
            notifyDataSetChanged();
        }
    }
