/*
 * Constants read by other code, fixed once when the class loads.
 */
package com.pelnotro.label.config;

import android.os.Environment;

import com.amazonaws.regions.Regions;

import java.io.File;

/**
 * Fixed settings of the app: the AWS region of its services and where tickets are saved.
 */
public class AppConfig {
    public static final Regions REGION = Regions.EU_WEST_1;
    /**
     * The public Pictures folder path joined to a Tickets subfolder with the platform separator.
     */
    public static final String STORAGE_TICKETS_LOCATION =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "Tickets";
}
