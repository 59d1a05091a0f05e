/*
 * Subclasses FileProvider unchanged, so content-URI file sharing runs under this separate class
 * name.
 */
package com.braderel.playerlib;

import androidx.core.content.FileProvider;

public class VogoFileProvider extends FileProvider {
}
