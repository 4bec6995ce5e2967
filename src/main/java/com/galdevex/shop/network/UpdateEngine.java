/*
 * Holds app-update details parsed from a pipe-separated string and decides whether to show a
 * forced or an optional update dialog by comparing those versions with the installed version name.
 * A caller gets the shared instance, calls setContext and setUpdateString, and then calls
 * checkUpdateWithModel. The dialogs are built with CommonUtils.showQuery. Accepting the update
 * opens the stored URL through the same context.
 */
package com.galdevex.shop.network;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galdevex.shop.JumperApplication;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.Utils;

public class UpdateEngine {
    /**
     * Volatile together with the double-checked lock in getInstance, so every thread sees one
     * fully built instance.
     */
    private static volatile UpdateEngine  instance = null;
    /**
     * Shown dialogs and the update activity both use this context, so setContext must run before
     * checkUpdateWithModel.
     */
    private Context context;

    public void setContext(Context ctx){
        this.context = ctx;
    }

    public static UpdateEngine getInstance() {
        if (instance == null) {
            synchronized (UpdateEngine.class) {
                if (instance == null) {
                    instance = new UpdateEngine();
                }
            }
        }
        return instance;
    }

    private String latestVersion;
    private String lowestSupportVersion;
    private String updateUrl;
    private String updateTip;
    private  Boolean _alreadyShowSuggestUpdate;
    private int _lastUpdateCheckTicket = 0;

    public void setUpdateString(String val){
        if(!Utils.valid(val)){
            return;
        }

        // The string needs at least four fields in the form latest|lowest|url|tip, and fields
        // after the fourth are ignored. For example, "2.1|2.0|u|t" gives latest 2.1 and lowest
        // 2.0. Invalid or short input returns early and keeps the previous values.
        String[] list = val.trim().split("\\|");
        if(list.length < 4){
            return;
        }

        this.latestVersion = list[0];
        this.lowestSupportVersion = list[1];
        this.updateUrl = list[2];
        this.updateTip = list[3];

        // Turns literal backslash-n pairs into real line breaks for the dialog body.
        this.updateTip = this.updateTip.replace("\\n","\n");
    }

    public String getUpdateVersioin(){
        return this.latestVersion;
    }



    public Boolean needForceUpdate(){
        String localVersin = Utils.getAppVersionName(JumperApplication.getInstanceApplication());
        // Forcing happens only when compareVersion returns exactly 1 for the minimum supported
        // version against the installed one. Any other result means no forced update.
        if(Utils.compareVersion(this.lowestSupportVersion,localVersin) == 1){
            return true;
        }else{
            return false;
        }
    }

    public Boolean needSuggestUpdate(){
        String localVersin = Utils.getAppVersionName(JumperApplication.getInstanceApplication());
        if(Utils.compareVersion(this.latestVersion,localVersin) == 1){
            return true;
        }else{
            return false;
        }
    }

    /**
     * A forced update takes priority, so the optional dialog is skipped whenever forcing applies.
     * The optional dialog also needs isSuggestModel to be true.
     */
    public void checkUpdateWithModel(Boolean isSuggestModel){
        Boolean showForce = needForceUpdate();
        Boolean showSuggest = needSuggestUpdate();
        if(showForce){
            makeForceUpdate();
        }else{
            if(showSuggest && isSuggestModel){
                makeSuggestUpdate();
            }
        }
    }


    /**
     * Passes false for the flag that the optional dialog sets to true. Only the confirm button
     * acts, by calling goUpdate.
     */
    private void makeForceUpdate(){
        CommonUtils.showQuery(this.context,
                "需要更新到版本" + this.latestVersion,
                this.updateTip,
                "立即更新",
                "暂不更新",
                false,
                new CommonQueryCallback() {
                    @Override
                    public void onResult(Boolean okButton) {
                        if(okButton){
                            goUpdate();
                        }

                    }
                });
    }


    private void makeSuggestUpdate(){
        CommonUtils.showQuery(this.context,
                "需要更新到版本" + this.latestVersion,
                this.updateTip,
                "立即更新",
                "暂不更新",
                true,
                new CommonQueryCallback() {
                    @Override
                    public void onResult(Boolean okButton) {
                        if(okButton){
                            goUpdate();
                        }
                    }
                });
    }

    private void goUpdate(){
        // Opens updateUrl with ACTION_VIEW, which lets the system pick a handler such as a browser
        // or store.
        Uri uri = Uri.parse(updateUrl);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(it);
    }
}
