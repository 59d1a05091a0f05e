// Stand-in for com.blankj.utilcode.util.UtilsTransActivity (library Blankj utilcode): the library's
// transparent host activity, a plain framework activity here.
package com.blankj.utilcode.util;

import android.app.Activity;

public class UtilsTransActivity extends Activity {
}
