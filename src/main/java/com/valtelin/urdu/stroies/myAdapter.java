/*
 * Adapter that fills each row of the activifor layout with the title and drawable at the row's
 * index in the two arrays given to the constructor.
 */
package com.valtelin.urdu.stroies;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

// List adapter showing a title and an image for each item.
public class myAdapter extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] itemname;
    private final Integer[] imgid;

    public myAdapter(Activity context, String[] itemname, Integer[] imgid) {
        // The row count comes from itemname through super, so imgid must be at least as long or
        // getView throws ArrayIndexOutOfBoundsException.
        super(context, R.layout.activifor, itemname);
        this.context=context;
        this.itemname=itemname;
        this.imgid=imgid;
    }
      @Override
        public View getView(int position, View view, ViewGroup parent) {
            LayoutInflater inflater=context.getLayoutInflater();
            // Each call inflates a fresh row with no parent, so the XML root's layout params are
            // dropped.
            View rowView=inflater.inflate(R.layout.activifor, null, true);
            TextView txtTitle = rowView.findViewById(R.id.data);

            ImageView imageView = rowView.findViewById(R.id.images);

            txtTitle.setText(itemname[position]);
            imageView.setImageResource(imgid[position]);
            return rowView;
        }
}
