/*
 * List screen whose rows come from myAdapter over two parallel arrays; a tap starts actitwo,
 * imported from the other package, with the tapped row index in the "position" extra.
 */
package com.valtelin.urdu.stroies;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.valtelin.mobile.codes.in.urdu.complete.actitwo;

// Shows the items in a list; tapping one opens the image viewer.
public class dataall extends Activity{

    ListView listview;
    /**
     * Holds one empty title, giving a single row; its image is R.drawable.org, the itemid entry at
     * the same index.
     */
    String[] listitem={
            ""  };
    Integer[] itemid={
            R.drawable.org        };

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activone);
        myAdapter adapter=new myAdapter(this,listitem,itemid);
        listview=findViewById(R.id.mylistdata);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i=new Intent(dataall.this,actitwo.class);
                i.putExtra("position",position);
                startActivity(i);
            }
        });
    }
}
