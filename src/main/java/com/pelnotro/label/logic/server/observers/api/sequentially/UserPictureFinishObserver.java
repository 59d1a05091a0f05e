/*
 * Sends the request that finishes a profile picture upload and emits the server's response. The
 * request body is filled from the arguments when the constructor runs, and the API call itself
 * happens once per subscription.
 */
package com.pelnotro.label.logic.server.observers.api.sequentially;

import androidx.annotation.NonNull;

import com.telranor.sdk.model.UserProfilePictureUploadFinish;
import com.telranor.sdk.model.UserProfilePictureUploadFinishResponse;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;
import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.File;

public class UserPictureFinishObserver extends BaseObs<UserProfilePictureUploadFinishResponse> {

    public UserPictureFinishObserver(@NonNull File file, @NonNull String profileType, @NonNull String fileID,
                               @NonNull BaseObsCallback<UserProfilePictureUploadFinishResponse> baseObsCallback) {
        super(new BaseObsParams.Builder<UserProfilePictureUploadFinishResponse>(getObserver(file, profileType, fileID)).build(), baseObsCallback);
    }

    private static Observable<UserProfilePictureUploadFinishResponse> getObserver(@NonNull File file,
                                                                      @NonNull String profileType,
                                                                      @NonNull String fileID){
        // The body is built eagerly, so the organization id and file extension are read once at
        // construction, and later changes to them do not reach requests from this instance.
        UserProfilePictureUploadFinish userProfilePictureUploadFinish = new UserProfilePictureUploadFinish();
        userProfilePictureUploadFinish.setOrgId(getOrganizationId());
        userProfilePictureUploadFinish.setProfileType(profileType);
        // The file is used here only for its extension and is not otherwise read by this class.
        userProfilePictureUploadFinish.setExtension(FileUtils.getFileExtension(file));
        userProfilePictureUploadFinish.setFileId(fileID);

        return Observable.create(new ObservableOnSubscribe<UserProfilePictureUploadFinishResponse>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<@io.reactivex.rxjava3.annotations.NonNull UserProfilePictureUploadFinishResponse> emitter) throws Throwable {
                // Every subscription reuses this same body object.
                emitter.onNext(getBfanApiService().usersProfilePictureFinishPut(userProfilePictureUploadFinish, getAppInfo()));
            }
        });
    }
}
