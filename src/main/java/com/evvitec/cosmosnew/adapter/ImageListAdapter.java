/*
 * Backs an ArrayAdapter of ImageListArray items, inflating the layout id given to the constructor
 * and writing each item's name into its TextView_List view with a rounded background.
 */
package com.evvitec.cosmosnew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evvitec.cosmosnew.R;
import com.evvitec.cosmosnew.entity.ImageListArray;

import java.util.ArrayList;
import java.util.List;

public class ImageListAdapter extends ArrayAdapter<ImageListArray> {
    private  int recourceId;
    private ArrayList<ImageListArray> devices;
    public ImageListAdapter(Context context, int textViewResourceId,List<ImageListArray>object){
        super(context,textViewResourceId,object);
        recourceId = textViewResourceId;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageListArray ImageList = getItem(position);
        // A fresh row is inflated on every call rather than reusing convertView. Passing parent
        // with attachToRoot false applies the parent's layout params without attaching the row.
        View view = LayoutInflater.from(getContext()).inflate(recourceId,parent,false);
        TextView textView = view.findViewById(R.id.TextView_List);//获取该布局内的文本视图
        textView.setBackgroundResource(R.drawable.corner_view3);
        textView.setText(ImageList.getName());
        return view;
    }
}
