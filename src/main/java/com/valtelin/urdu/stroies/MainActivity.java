/*
 * Launch screen: tapping the button tests for a connected network, and if there is one shows a
 * welcome toast and starts this package's addwed screen; otherwise it only toasts a request to
 * connect.
 */
package com.valtelin.urdu.stroies;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

public class MainActivity extends Activity{
    ImageButton launch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activithre);
        launch=findViewById(R.id.loun);
        launch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network is checked at tap time rather than at startup, so the user can
                // connect and tap again.
                if(isNetworkAvailable(MainActivity.this)) {
                    Toast.makeText(MainActivity.this,"Welcome to Green Education",Toast.LENGTH_LONG).show();
                    Intent i=new Intent(MainActivity.this,addwed.class);
                    startActivity(i);
                }
                else Toast.makeText(MainActivity.this,"Make Sure Internet is Connected",Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * True only when an active network exists and reports isConnected; with no active network
     * getActiveNetworkInfo gives null and the && stops before isConnected is called.
     */
    public boolean isNetworkAvailable(Context c) {
        ConnectivityManager connectivityManager = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }
}
