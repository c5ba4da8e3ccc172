package com.peltelin.likery.models;

import com.peltelin.likery.R;
import com.peltelin.likery.helpers.Const;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * A social network whose tasks the wall offers. Only VK accounts can be linked (ServiceManager signs in with
 * the VK SDK), so only "vk" is supported.
 */
public class SocialService extends RealmObject {
    @PrimaryKey
    private String id;
    private String name;
    private boolean supported;

    public SocialService() {
    }

    public SocialService(String id, String name, boolean supported) {
        this.id = id;
        this.name = name;
        this.supported = supported;
    }

    public static boolean isSupported(String id) {
        return "vk".equals(id);
    }

    public static int getServiceNameRes(String id) {
        switch (id) {
            case "vk":
                return R.string.service_vk;
            case "fb":
                return R.string.service_fb;
            case "youtube":
                return R.string.service_youtube;
            default:
                return R.string.empty;
        }
    }

    public static String getImgUrl(String id) {
        switch (id) {
            case "vk":
                return Const.Links.VK_IMG_URL;
            case "fb":
                return Const.Links.FB_IMG_URL;
            case "youtube":
                return Const.Links.YTB_IMG_URL;
            default:
                return null;
        }
    }

    public String getId() {
        return id;
    }

    public void setSupported(boolean supported) {
        this.supported = supported;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("id", id).append("name", name).append("supported", supported)
                .toString();
    }
}
