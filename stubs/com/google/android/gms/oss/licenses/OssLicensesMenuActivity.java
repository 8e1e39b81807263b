// Stand-in for Play services' OSS licences screen (play-services-oss-licenses, not served): lists the libraries the build takes from Maven Central.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The plugin-generated licence menu: a plain list of the third-party libraries; the licence texts
 * themselves ship with each library.
 */
public class OssLicensesMenuActivity extends Activity {

    /** The libraries listed, in order. */
    public static final String[] LIBRARIES = {
            "AndroidX", "Material Components", "Kotlin standard library", "RxJava", "RxAndroid", "Dagger",
            "OkHttp", "Retrofit", "Gson", "Picasso", "Joda-Time Android", "Room", "WorkManager", "Navigation",
            "Facebook SDK", "MaterialEditText", "QRGen", "ZXing"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Open source licenses");
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, LIBRARIES));
        setContentView(list);
    }
}
