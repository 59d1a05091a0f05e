/*
 * Starts a profile picture upload. It builds a start request from the file and profile type at
 * construction, then on each subscription sends it and emits the UserProfilePictureUpload reply.
 */
package com.pelnotro.label.logic.server.observers.api.sequentially;

import androidx.annotation.NonNull;

import com.telranor.sdk.model.UserProfilePictureUpload;
import com.telranor.sdk.model.UserProfilePictureUploadStart;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;
import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.File;

public class UserPicturePutObserver extends BaseObs<UserProfilePictureUpload> {

    public UserPicturePutObserver(@NonNull File file, @NonNull String profileType,
                                  @NonNull BaseObsCallback<UserProfilePictureUpload> baseObsCallback) {
        super(new BaseObsParams.Builder<UserProfilePictureUpload>(getObserver(file, profileType)).build(), baseObsCallback);
    }

    private static Observable<UserProfilePictureUpload> getObserver(@NonNull File file, @NonNull String profileType){

        UserProfilePictureUploadStart userProfilePictureUploadStart = new UserProfilePictureUploadStart();
        userProfilePictureUploadStart.setOrgId(getOrganizationId());
        userProfilePictureUploadStart.setProfileType(profileType);
        // Extension and size are read when the constructor runs, and File.length() gives 0 for a
        // missing file, so the size would be sent as 0.
        userProfilePictureUploadStart.setExtension(FileUtils.getFileExtension(file));
        // Size is whole kilobytes rounded down by integer division: a 1,536-byte file gives 1, and
        // anything under 1,024 bytes gives 0. A quotient beyond int range makes parseInt throw
        // NumberFormatException.
        userProfilePictureUploadStart.setSize(Integer.parseInt(String.valueOf(file.length()/1024)));

        return Observable.create(new ObservableOnSubscribe<UserProfilePictureUpload>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<@io.reactivex.rxjava3.annotations.NonNull UserProfilePictureUpload> emitter) throws Throwable {
                emitter.onNext(getBfanApiService().usersProfilePicturePut(userProfilePictureUploadStart, getAppInfo()));
            }
        });
    }
}
