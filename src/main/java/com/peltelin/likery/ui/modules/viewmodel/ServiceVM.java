/*
 * View model for a social service row. Unlike the offer models, it looks up the image URL by the
 * service's own id. Its static helper sets the localized service name on a TextView.
 */
package com.peltelin.likery.ui.modules.viewmodel;

import android.widget.TextView;

import com.peltelin.likery.models.SocialService;

import io.realm.RealmObject;

public class ServiceVM extends BaseViewModel {
    public ServiceVM(RealmObject data) {
        super(data);
    }

    @Override
    public SocialService getData() {
        return (SocialService) super.getData();
    }

    public static void setServiceName(TextView tv, String service) {
        tv.setText(SocialService.getServiceNameRes(service));
    }

    public String getImgUrl(){
        return SocialService.getImgUrl(getData().getId());
    }
}
