/*
 * Saves a Bundle in private SharedPreferences as Base64 text of its Parcel bytes, under a key the
 * caller picks. It returns that Bundle when a later Bundle names the key under MASTER_KEY. Reading
 * removes the entry, so a saved Bundle comes back at most once. The shared instance is created
 * lazily by getInstance, with double-checked locking on the volatile field.
 */
package com.pelnotro.label.utils.bridge.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;

import com.pelnotro.label.AppApplication;

public class BaseBridge {

    //ключ в Bundle, под которым лежит ключ сохранённых данных
    protected final String MASTER_KEY = "MASTER_KEY";

    public static volatile BaseBridge instance;
    private final SharedPreferences preferences;

    /**
     * Needs the application context to exist before the first getInstance call.
     */
    public BaseBridge() {
        preferences = AppApplication.getContext().getSharedPreferences("com.pelnotro.lourugby.prod.bundle", Context.MODE_PRIVATE);
    }

    public static BaseBridge getInstance() {
        if (instance == null) {
            synchronized (BaseBridge.class) {
                if (instance == null) {
                    instance = new BaseBridge();
                }
            }
        }

        return instance;
    }

    public void addDataToSharePreferences(String masterKey, Bundle dates) {
        preferences.edit().putString(masterKey, Base64.encodeToString(bundleToBytes(dates), android.util.Base64.DEFAULT)).apply();
    }

    public void clearData() {
        preferences.edit().clear().apply();
    }

    public Bundle getDataFromSharePreferences(Bundle bundle) {
        String masterKey = null;
        Bundle data;

        // A null bundle, a missing MASTER_KEY or an empty key all end at the final branch, which
        // returns the incoming bundle unchanged, null included.
        boolean hasData = bundle != null && bundle.containsKey(MASTER_KEY);
        if (hasData) {
            masterKey = bundle.getString(MASTER_KEY);
        }

        //проверяем передачу настоящих данных
        if (!TextUtils.isEmpty(masterKey)) {
            //извлекаем сохранённые данные
            String savedBundle = preferences.getString(masterKey, "");
            if (!TextUtils.isEmpty(savedBundle)) {
                data = bytesToBundle(android.util.Base64.decode(savedBundle, android.util.Base64.DEFAULT));
            } else {
                // Nothing is stored under the key, so the caller gets its own bundle back, still
                // holding MASTER_KEY.
                data = bundle;
            }

            //удаляем извлечённые данные
            preferences.edit().remove(masterKey).apply();
        } else {
            data = bundle;
        }

        return data;
    }

    /**
     * Из Bundle в массив байтов
     */
    private byte[] bundleToBytes(Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] bytes = parcel.marshall();
        parcel.recycle();

        return bytes;
    }

    /**
     * Из массива байтов в Bundle
     */
    private Bundle bytesToBundle(byte[] bytes) {
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the read position at the end of the data, so without this rewind
        // readBundle would find nothing to read.
        parcel.setDataPosition(0);
        // The app class loader lets custom Parcelable values inside the bundle be rebuilt.
        Bundle bundle = parcel.readBundle(AppApplication.getInstance().getClassLoader());
        parcel.recycle();

        return bundle;
    }
}
