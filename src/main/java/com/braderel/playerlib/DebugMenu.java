/*
 * Builds and handles a debug context menu. Until ConfigAppUi.bWithDebugOptions is true,
 * onCreateContextMenu shows only an unlock prompt. After unlock it lists device and build
 * information, the player's JSON configuration, the launch bundle, reception-statistics choices
 * and advanced settings. Most item ids are group * 100000 plus a value, so onContextItemSelected
 * subtracts that back out and stores the result in ConfigAppUi.m_displayStatisticsOptions at the
 * group's index. onCreateContextMenu decodes ids the same way to re-check the stored choices each
 * time the menu opens. Prompts write straight into ConfigAppUi static fields, and saving them is
 * left to ConfigAppUi.SyncPreferences.
 */
package com.braderel.playerlib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.EditText;

import com.braderel.coreplayer.Player;
import com.braderel.coreplayer.ToolKit;

import java.util.ArrayList;

import org.json.JSONObject;

class DebugMenu {

    public static void onContextItemSelected(MenuItem item)
    {
        // Decodes the item value. For example, "Last 10 FECs" (200010, group 2) gives 10 and
        // "Current channel" (99999, group 1) gives -1.
        int itemId = item.getItemId() - item.getGroupId() * 100000;

        // Option items toggle one bit of the mask. For example, 300004 in group 3 decodes to 4,
        // which flips the Packetloss Timeline bit.
        if (item.getGroupId() == 3)
        {
            if ((ConfigAppUi.m_displayStatisticsOptions[item.getGroupId()] & itemId) != 0)
                ConfigAppUi.m_displayStatisticsOptions[item.getGroupId()] &= ~itemId;
            else
                ConfigAppUi.m_displayStatisticsOptions[item.getGroupId()] |= itemId;
        }
        else if (item.getGroupId() == -1)
        {
            // Submenu : ignore to avoid modifying the submenu itself
        }
        else
        {
            // Groups 4 and 7 are read-only listings. Group 6 items other than Log to file have
            // click listeners that return true, which consumes the click, so only Log to file
            // reaches the toggle below.
            switch (item.getGroupId())
            {
                case 4: // informations :
                    break;

                case 5:
                    // Advanced menu
                    break;

                case 6: // advanced
                    ConfigAppUi.isLoggingToFile = !ConfigAppUi.isLoggingToFile;
                    break;

                case 7: // intent arguments

                    break;

                // Groups 0 to 2 are single-choice, so the decoded id replaces the previous choice.
                default:
                    ConfigAppUi.m_displayStatisticsOptions[item.getGroupId()] = itemId;
                    break;
            }
        }
    }

    public static void onCreateContextMenu(final Context c, ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo, final RichPlayer myPlayer, final Bundle bundle) {

        // Collects the single-choice items so that all of them can be made checkable and matched
        // against the stored choices after the menu is built.
        final ArrayList<MenuItem> menusContentType = new ArrayList<>();

        menu.setHeaderTitle("Debug Menu");

        // While locked, the menu holds only the unlock item and the method returns before any
        // debug content is added.
        if (!ConfigAppUi.bWithDebugOptions)
        {
            menu.add(6, 600004, 0, "Unlock debug").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    ToolKitExtended.PromptString(c, new ToolKitExtended.StringSetter() {
                        @Override
                        public void setString(String str) {
                            try
                            {
                                // Stores the hash of the typed text. If hashing throws an
                                // exception, the unlock state is left unchanged.
                                String cipher = ToolKitExtended.MD5(str).toLowerCase();
                                ConfigAppUi.m_debugHash = cipher;
                                ConfigAppUi.checkUnlockDebug();
                            }
                            catch (Exception e)
                            {
                            }

                        }
                    }, "Unlock", "");
                    return true;
                }
            });

            return;
        }

        // Submenus use group -1, which onContextItemSelected ignores.
        SubMenu smInfo = menu.addSubMenu(-1, -100, 0, "Informations ");
        smInfo.add(4, 400000, 0, "Model : " + ToolKit.GetDeviceModel());
        smInfo.add(4, 400002, 2, "Android : " + ToolKit.GetOSVersion() + " / API " + Build.VERSION.SDK_INT);
        smInfo.add(4, 400004, 4, "AppVersion : " + c.getResources().getString(R.string.vogo_version_name));
        smInfo.add(4, 400006, 6, "UUID : " + ToolKit.GenerateUUID(c));
        smInfo.add(4, 400008, 8, "Android Commit : " + c.getResources().getString(R.string.last_android_commit_hash));
        smInfo.add(4, 400010, 10, "Generic Commit : " + c.getResources().getString(R.string.last_generic_commit_hash));
        smInfo.add(4, 400012, 12, "NDK : " + c.getResources().getString(R.string.ndk_build_version));
        smInfo.add(4, 400014, 14, "SDK : " + c.getResources().getString(R.string.compileSdkVersion));

        // JSON lines follow the fixed information entries
        int index = 16;

        JSONObject jsonParams = myPlayer.core().getConfiguration();

        if (jsonParams != null)
        {
            try
            {
                // Pretty-printing with a 4-space indent puts each key on its own line, so each
                // split line becomes one menu entry. A failure stops adding lines and keeps those
                // already added.
                String jsonString = jsonParams.toString(4);
                String lines[] = jsonString.split("\n");
                for (String s : lines)
                {
                    smInfo.add(4, index + 400000, index, s);
                    ++index;
                }

            } catch (Exception e)
            {

            }
        }
        else
        {
            // Takes the same id and order as the first JSON line would.
            smInfo.add(4, 400016, 16, "No JSON received.");
        }

        SubMenu submenu = menu.addSubMenu(-1, -101, 1, "Player Parameters");

        if (bundle != null)
        {
            index = 0;

            for (String key : bundle.keySet())
            {
                // Each bundle key becomes a group-7 entry with id 200007 plus its position, and
                // null values are shown as NULL.
                String value = key + " : " + (bundle.get(key) != null ? bundle.get(key) : "NULL");

                submenu.add(7, 200007 + index, index, value);
                ++index;
            }
        }

        submenu = menu.addSubMenu(-1, -101, 2, "Reception Stats");

        SubMenu submenu2 = submenu.addSubMenu(-1, -100, 0, "Content type");

        menusContentType.add(submenu2.add(0, 1, 0, "Video"));
        menusContentType.add(submenu2.add(0, 3, 1, "Audio"));

        // Exclusive checking makes the group behave as radio buttons.
        submenu2.setGroupCheckable(0, true, true);


        submenu2 = submenu.addSubMenu(-1, -101, 1, "Channel");

        // The ids decode to 0 for all channels and -1 for the current channel, matching the values
        // stored by onContextItemSelected.
        menusContentType.add(submenu2.add(1, 100000, 0, "All channels"));
        menusContentType.add(submenu2.add(1, 99999, 1, "Current channel"));

        submenu2.setGroupCheckable(1, true, true);

        submenu2 = submenu.addSubMenu(-1, -102, 2, "Time");

        // The ids decode to 0, 1, 10 and 100.
        menusContentType.add(submenu2.add(2, 200000, 0, "From start"));
        menusContentType.add(submenu2.add(2, 200001, 1, "Last FEC"));
        menusContentType.add(submenu2.add(2, 200010, 2, "Last 10 FECs"));
        menusContentType.add(submenu2.add(2, 200100, 3, "Last 100 FECs"));

        submenu2.setGroupCheckable(2, true, true);

        submenu2 = submenu.addSubMenu(-1, -103, 3, "Options");

        MenuItem mi1 = submenu2.add(3, 300001, 0, "Absolute Values");
        MenuItem mi2 = submenu2.add(3, 300002, 1, "Retransmit Pipeline");
        MenuItem mi3 = submenu2.add(3, 300004, 2, "Packetloss Timeline");

        // Not exclusive, so each option is an independent checkbox driven by one bit.
        submenu2.setGroupCheckable(3, true, false);

        mi1.setChecked((ConfigAppUi.m_displayStatisticsOptions[3] & 1) != 0);
        mi2.setChecked((ConfigAppUi.m_displayStatisticsOptions[3] & 2) != 0);
        mi3.setChecked((ConfigAppUi.m_displayStatisticsOptions[3] & 4) != 0);

        for (MenuItem mi : menusContentType)
        {
            mi.setCheckable(true);
        }

        for (MenuItem mi : menusContentType)
        {
            int id =  mi.getItemId() - mi.getGroupId() * 100000;

            // Checks the item whose decoded id equals the stored choice. For example, a stored 10
            // in entry 2 checks "Last 10 FECs".
            boolean equals = (ConfigAppUi.m_displayStatisticsOptions[mi.getGroupId()] == id);

            if (equals)
                mi.setChecked(equals);
        }

        submenu = menu.addSubMenu(-1, -102, 2, "Advanced");


        final MenuItem logToFile = submenu.add(6, 600000, 0, "Log to file");
        logToFile.setCheckable(true);
        // Shows the current setting, which onContextItemSelected inverts when the item is clicked.
        logToFile.setChecked(ConfigAppUi.isLoggingToFile);

        submenu.add(6, 600001, 1, "Logcat args").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                ToolKitExtended.PromptString(c, new ToolKitExtended.StringSetter() {
                    @Override
                    public void setString(String str) {
                        ConfigAppUi.m_logFilter = str;
                    }
                }, "Logcat arguments", ConfigAppUi.m_logFilter);
                return true;
            }
        });


        submenu.add(6, 600002, 2, "JSON IP").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                ToolKitExtended.PromptString(c, new ToolKitExtended.StringSetter() {
                    @Override
                    public void setString(String str) {
                        ConfigAppUi.m_ipaddrConfig = str;
                        ConfigAppUi.m_ipaddrContent = str;
                    }
                }, "Set IP", ConfigAppUi.m_ipaddrConfig);
                return true;
            }
        });

        submenu.add(6, 600003, 3, "VOGO Events project").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                ToolKitExtended.PromptString(c, new ToolKitExtended.StringSetter() {
                    @Override
                    public void setString(String str) {
                        // Input that is not a number stores 0.
                        int prj = 0;

                        try
                        {
                            prj = Integer.parseInt(str);
                        }
                        catch (NumberFormatException e)
                        {

                        }

                        ConfigAppUi.m_vogoEventsProject = prj;
                    }
                }, "Set VOGO Events project", String.valueOf(ConfigAppUi.m_vogoEventsProject));
                return true;
            }
        });

        // Shows the debug help text from resources in a simple dialog.
        menu.add(-1, -103, 3, "Help").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                new AlertDialog.Builder(c)
                        .setTitle("Help")
                        .setMessage(c.getResources().getString(R.string.debug_help))
                        .setPositiveButton("OK", null).show();
                return true;
            }
        });


    }

    public static void unlockProtectedInfos(final Activity context, final Player player)
    {
        // Shows a dialog titled Unlock that holds a single text field whose input is masked as a
        // password.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Unlock");

        final EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        builder.setView(input);

        builder.show();
    }

}
