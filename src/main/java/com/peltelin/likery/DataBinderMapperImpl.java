/*
 * Maps this module's twelve layout resources to their generated binding classes. getDataBinder
 * first turns an R.layout id into a small internal code through INTERNAL_LAYOUT_ID_LOOKUP, then
 * checks the root view's tag before building the binding. getLayoutId goes the other way, from tag
 * string to R.layout id, through InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup, and
 * collectDependencies adds the base-adapters mapper so its layouts are covered too. All tables are
 * static and filled once, when each class initialises.
 */
package com.peltelin.likery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltelin.likery.databinding.ActiveSocialOfferItemBindingImpl;
import com.peltelin.likery.databinding.ActivityLikeryMainBindingImpl;
import com.peltelin.likery.databinding.FragmentAccountProfileBindingImpl;
import com.peltelin.likery.databinding.FragmentActiveOffersBindingImpl;
import com.peltelin.likery.databinding.FragmentCampaignDetailsBindingImpl;
import com.peltelin.likery.databinding.FragmentOfferWallBindingImpl;
import com.peltelin.likery.databinding.FragmentOffersMainBindingImpl;
import com.peltelin.likery.databinding.FragmentPovidersBindingImpl;
import com.peltelin.likery.databinding.FragmentProcessingOffersBindingImpl;
import com.peltelin.likery.databinding.ProcessingOfferItemBindingImpl;
import com.peltelin.likery.databinding.ServiceItemBindingImpl;
import com.peltelin.likery.databinding.SocialOfferItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Layout ids not in these tables are not handled here: the lookups return 0 or null instead of
 * throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes run from 1 to 12 and are never 0, so the 0 that SparseIntArray.get returns for
   * an unknown key always means "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVESOCIALOFFERITEM = 1;

  private static final int LAYOUT_ACTIVITYLIKERYMAIN = 2;

  private static final int LAYOUT_FRAGMENTACCOUNTPROFILE = 3;

  private static final int LAYOUT_FRAGMENTACTIVEOFFERS = 4;

  private static final int LAYOUT_FRAGMENTCAMPAIGNDETAILS = 5;

  /**
   * OFFERSMAIN is 7 and OFFERWALL is 6, matching the alphabetical order of the layout names
   * (offer_wall sorts before offers_main). The switch uses the names, so only distinct values
   * matter.
   */
  private static final int LAYOUT_FRAGMENTOFFERSMAIN = 7;

  private static final int LAYOUT_FRAGMENTOFFERWALL = 6;

  private static final int LAYOUT_FRAGMENTPOVIDERS = 8;

  private static final int LAYOUT_FRAGMENTPROCESSINGOFFERS = 9;

  private static final int LAYOUT_PROCESSINGOFFERITEM = 10;

  private static final int LAYOUT_SERVICEITEM = 11;

  private static final int LAYOUT_SOCIALOFFERITEM = 12;

  /**
   * Capacity 12 matches the twelve puts below; the keys are R.layout ids and the values are the
   * internal codes that the switch in getDataBinder uses.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.active_social_offer_item, LAYOUT_ACTIVESOCIALOFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_likery_main, LAYOUT_ACTIVITYLIKERYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_profile, LAYOUT_FRAGMENTACCOUNTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_offers, LAYOUT_FRAGMENTACTIVEOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_campaign_details, LAYOUT_FRAGMENTCAMPAIGNDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_wall, LAYOUT_FRAGMENTOFFERWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offers_main, LAYOUT_FRAGMENTOFFERSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poviders, LAYOUT_FRAGMENTPOVIDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_processing_offers, LAYOUT_FRAGMENTPROCESSINGOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.processing_offer_item, LAYOUT_PROCESSINGOFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_item, LAYOUT_SERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_offer_item, LAYOUT_SOCIALOFFERITEM);
  }

  /**
   * Builds the binding for one inflated root view. It returns null for an unknown layout and
   * throws when the view's tag is missing or does not match the expected layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.service_item gives 11, which selects the LAYOUT_SERVICEITEM case; any
    // id not in the table gives 0 and skips to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the layout is known to be one of these twelve, so views from
      // unmapped layouts need no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVESOCIALOFFERITEM: {
          // The tag must equal "layout/<name>_0" exactly; a tag from another layout throws
          // IllegalArgumentException rather than falling through to null.
          if("layout/active_social_offer_item_0".equals(tag)) {
            return new ActiveSocialOfferItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for active_social_offer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIKERYMAIN: {
          if("layout/activity_likery_main_0".equals(tag)) {
            return new ActivityLikeryMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_likery_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTPROFILE: {
          if("layout/fragment_account_profile_0".equals(tag)) {
            return new FragmentAccountProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVEOFFERS: {
          if("layout/fragment_active_offers_0".equals(tag)) {
            return new FragmentActiveOffersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_active_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMPAIGNDETAILS: {
          if("layout/fragment_campaign_details_0".equals(tag)) {
            return new FragmentCampaignDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_campaign_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERWALL: {
          if("layout/fragment_offer_wall_0".equals(tag)) {
            return new FragmentOfferWallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERSMAIN: {
          if("layout/fragment_offers_main_0".equals(tag)) {
            return new FragmentOffersMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offers_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOVIDERS: {
          if("layout/fragment_poviders_0".equals(tag)) {
            return new FragmentPovidersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_poviders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROCESSINGOFFERS: {
          if("layout/fragment_processing_offers_0".equals(tag)) {
            return new FragmentProcessingOffersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_processing_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_PROCESSINGOFFERITEM: {
          if("layout/processing_offer_item_0".equals(tag)) {
            return new ProcessingOfferItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for processing_offer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEM: {
          if("layout/service_item_0".equals(tag)) {
            return new ServiceItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for service_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALOFFERITEM: {
          if("layout/social_offer_item_0".equals(tag)) {
            return new SocialOfferItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_offer_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every mapped
    // case either returns or throws.
    return null;
  }

  /**
   * Variant for layouts whose bindings span several root views; no such binding is built here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload always gives null for the layouts
    // mapped in this class.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/service_item_0" returns
   * R.layout.service_item. A null or unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null Integer from the map becomes 0 instead of being unboxed, which would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for ids 0 through 7 and null for every other id, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The list holds a single new base-adapters mapper on each call; layouts this class does not
   * handle can be resolved through it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Its table is filled only when convertBrIdToString first reads sKeys, since that is when this
   * nested class initialises.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "offer");
      sKeys.put(2, "processOffer");
      sKeys.put(3, "textLeftColor");
      sKeys.put(4, "service");
      sKeys.put(5, "activeOffer");
      sKeys.put(6, "offerVM");
      sKeys.put(7, "account");
    }
  }

  /**
   * Its keys must stay identical to the tag strings tested in getDataBinder; otherwise getLayoutId
   * and getDataBinder disagree about which tags are valid.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/active_social_offer_item_0", R.layout.active_social_offer_item);
      sKeys.put("layout/activity_likery_main_0", R.layout.activity_likery_main);
      sKeys.put("layout/fragment_account_profile_0", R.layout.fragment_account_profile);
      sKeys.put("layout/fragment_active_offers_0", R.layout.fragment_active_offers);
      sKeys.put("layout/fragment_campaign_details_0", R.layout.fragment_campaign_details);
      sKeys.put("layout/fragment_offer_wall_0", R.layout.fragment_offer_wall);
      sKeys.put("layout/fragment_offers_main_0", R.layout.fragment_offers_main);
      sKeys.put("layout/fragment_poviders_0", R.layout.fragment_poviders);
      sKeys.put("layout/fragment_processing_offers_0", R.layout.fragment_processing_offers);
      sKeys.put("layout/processing_offer_item_0", R.layout.processing_offer_item);
      sKeys.put("layout/service_item_0", R.layout.service_item);
      sKeys.put("layout/social_offer_item_0", R.layout.social_offer_item);
    }
  }
}
