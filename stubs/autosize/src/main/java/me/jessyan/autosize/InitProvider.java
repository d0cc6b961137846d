/*
 * Stand-in for AndroidAutoSize's start-up provider me.jessyan.autosize.InitProvider (the library is
 * not served here). The library starts itself through a provider in its own manifest; here the
 * program's manifest declares it:
 *   <provider android:name="me.jessyan.autosize.InitProvider"
 *       android:authorities="${package}.autosize-init-provider" android:exported="false"/>
 * with meta-data design_width_in_dp (and design_height_in_dp) in <application>.
 */
package me.jessyan.autosize;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public class InitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        AutoSizeConfig.getInstance().init((Application) getContext().getApplicationContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
