/*
 * Image viewer that shows twelve JPEG assets one at a time under a banner ad, stepping with next
 * and previous buttons. currentIndex is the state both click listeners move, and each move reopens
 * the asset at that index, decodes it to a Drawable and sets it on imageView. An interstitial ad
 * is requested in onCreate, requested again in onPause, and shown in onResume when one has loaded.
 * Two helper methods render a PictureDrawable to a bitmap and write a bitmap to a file.
 */
package com.valtelin.mobile.codes.in.urdu.complete;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class actitwo extends Activity {

    imagetousel imageView;
    String photos[];
    int currentIndex;
    ImageButton next,previous;
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activittwo);
        AdView adViews=findViewById(R.id.adViews);
        // The banner request adds a test device id; the interstitial requests below do not.
        AdRequest adRequest=new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adViews.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_1");

        // Create ad request.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Asset file names in display order. currentIndex indexes this array and is kept between 0
        // and photos.length-1.
        photos = new String[]{"1.jpg","2.jpg","3.jpg","4.jpg","5.jpg","6.jpg","7.jpg","8.jpg","9.jpg","10.jpg","11.jpg","12.jpg"};
        currentIndex=0;
        next=findViewById(R.id.nxt);
        previous=findViewById(R.id.pre);

        imageView=findViewById(R.id.iamg);
        // The viewer always opens on the first asset, "1.jpg".
        String fileName=photos[currentIndex];

        try {
            // get input stream
            InputStream ims = getAssets().open(fileName);
            // load image as Drawable
            Drawable d = Drawable.createFromStream(ims, null);
            ims.close();
            // set image to ImageView
            imageView.setImageDrawable(d);
        }
        catch (IOException ex) {
            // If opening the first asset throws an IOException, onCreate returns here, before
            // either button gets its listener.
            return;
        }
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards the upper end: with 12 photos the last index is 11, so at 11 a tap does
                // nothing, while at 10 it moves to 11 and loads "12.jpg".
                if (currentIndex< photos.length-1){
                    currentIndex+=1;
                    Log.w("currentruningdata",""+currentIndex);

                    String  fileName = photos[currentIndex];
                    try {
                        // get input stream
                        Log.w("myfile",""+fileName);
                        InputStream ims = getAssets().open(fileName);

                        Drawable d = Drawable.createFromStream(ims, null);
                        ims.close();

                        imageView.setImageDrawable(d);
                    }
                    catch (IOException ex) {
                        // On failure currentIndex has already moved, while imageView keeps the
                        // picture it had.
                        return;
                    }
                }
            }
        });
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            // Mirrors the next button at the lower end: at index 0 a tap is ignored, and at 1 it
            // goes back to "1.jpg".
            if (currentIndex>0) {
                currentIndex -= 1;
                String fileName=photos[currentIndex];
                try {
                    InputStream ims = getAssets().open(fileName);

                    Drawable d = Drawable.createFromStream(ims, null);
                    ims.close();

                    imageView.setImageDrawable(d);
                }
                catch(IOException ex){
                    return;
                }
            }
            }
        });

    }
    /**
     * Draws the picture onto a new ARGB_8888 bitmap of the drawable's intrinsic size, 4 bytes per
     * pixel, so a 100 by 50 picture takes 20,000 bytes; Bitmap.createBitmap rejects a width or
     * height of zero or less.
     */
    public Bitmap drawableToBitmap(PictureDrawable pd) {
        Bitmap bitmap = Bitmap.createBitmap(pd.getIntrinsicWidth(), pd .getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawPicture(pd.getPicture());
        return bitmap;
    }

    /**
     * Writes the bitmap to dir/fileName in the given format and quality. Returns true only if
     * opening, compressing and closing finish without an IOException. On failure the stream is
     * closed if it was opened, and false is returned.
     */
    public boolean saveBitmapToFile(File dir, String fileName,Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        File imageFile = new File(dir, fileName);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imageFile);

            bitmap.compress(format, quality, fos);

            fos.close();

            return true;
        } catch (IOException e) {
            Log.e("app", e.getMessage());
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }
        }
        return false;
    }

    @Override
    public void onPause(){
        super.onPause();
        // Reload the interstitial ad.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }
    @Override
    public void onResume() {
        super.onResume();
        // Display an interstitial ad if one is loaded, otherwise reload the ad.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
