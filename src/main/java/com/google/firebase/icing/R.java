package com.google.firebase.icing;

public final class R {
  private R() {}

  public static final class attr {
    public static final int allowShortcuts = 2130968623;
    public static final int contentProviderUri = 2130968766;
    public static final int corpusId = 2130968773;
    public static final int corpusVersion = 2130968774;
    public static final int defaultIntentAction = 2130968781;
    public static final int defaultIntentActivity = 2130968782;
    public static final int defaultIntentData = 2130968783;
    public static final int documentMaxAgeSecs = 2130968806;
    public static final int featureType = 2130968849;
    public static final int indexPrefixes = 2130968902;
    public static final int inputEnabled = 2130968906;
    public static final int noIndex = 2130969082;
    public static final int paramName = 2130969096;
    public static final int paramValue = 2130969097;
    public static final int perAccountTemplate = 2130969103;
    public static final int schemaOrgProperty = 2130969153;
    public static final int schemaOrgType = 2130969154;
    public static final int searchEnabled = 2130969159;
    public static final int searchLabel = 2130969162;
    public static final int sectionContent = 2130969168;
    public static final int sectionFormat = 2130969169;
    public static final int sectionId = 2130969170;
    public static final int sectionType = 2130969171;
    public static final int sectionWeight = 2130969172;
    public static final int semanticallySearchable = 2130969179;
    public static final int settingsDescription = 2130969180;
    public static final int sourceClass = 2130969202;
    public static final int subsectionSeparator = 2130969224;
    public static final int toAddressesSection = 2130969316;
    public static final int trimmable = 2130969326;
    public static final int userInputSection = 2130969330;
    public static final int userInputTag = 2130969331;
    public static final int userInputValue = 2130969332;
    private attr() {}
  }

  public static final class id {
    public static final int contact = 2131362184;
    public static final int date = 2131362225;
    public static final int demote_common_words = 2131362237;
    public static final int demote_rfc822_hostnames = 2131362238;
    public static final int email = 2131362273;
    public static final int html = 2131362382;
    public static final int icon_uri = 2131362391;
    public static final int index_entity_types = 2131362406;
    public static final int instant_message = 2131362412;
    public static final int intent_action = 2131362414;
    public static final int intent_activity = 2131362415;
    public static final int intent_data = 2131362416;
    public static final int intent_data_id = 2131362417;
    public static final int intent_extra_data = 2131362418;
    public static final int large_icon_uri = 2131362446;
    public static final int match_global_nicknames = 2131362502;
    public static final int omnibox_title_section = 2131362602;
    public static final int omnibox_url_section = 2131362603;
    public static final int plain = 2131362672;
    public static final int rfc822 = 2131362733;
    public static final int text1 = 2131362880;
    public static final int text2 = 2131362881;
    public static final int thing_proto = 2131362899;
    public static final int url = 2131362940;
    private id() {}
  }

  public static final class styleable {
    public static final int[] AppDataSearch = {
    };
    public static final int Corpus_contentProviderUri = 0;
    public static final int Corpus_corpusId = 1;
    public static final int Corpus_corpusVersion = 2;
    public static final int Corpus_documentMaxAgeSecs = 3;
    public static final int Corpus_perAccountTemplate = 4;
    public static final int Corpus_schemaOrgType = 5;
    public static final int Corpus_semanticallySearchable = 6;
    public static final int Corpus_trimmable = 7;
    public static final int[] Corpus = {
      2130968766, 2130968773, 2130968774, 2130968806,
      2130969103, 2130969154, 2130969179, 2130969326
    };
    public static final int FeatureParam_paramName = 0;
    public static final int FeatureParam_paramValue = 1;
    public static final int[] FeatureParam = {
      2130969096, 2130969097
    };
    public static final int GlobalSearch_defaultIntentAction = 0;
    public static final int GlobalSearch_defaultIntentActivity = 1;
    public static final int GlobalSearch_defaultIntentData = 2;
    public static final int GlobalSearch_searchEnabled = 3;
    public static final int GlobalSearch_searchLabel = 4;
    public static final int GlobalSearch_settingsDescription = 5;
    public static final int[] GlobalSearch = {
      2130968781, 2130968782, 2130968783,
      2130969159, 2130969162, 2130969180
    };
    public static final int GlobalSearchCorpus_allowShortcuts = 0;
    public static final int[] GlobalSearchCorpus = {
      2130968623
    };
    public static final int GlobalSearchSection_sectionContent = 0;
    public static final int GlobalSearchSection_sectionType = 1;
    public static final int[] GlobalSearchSection = {
      2130969168, 2130969171
    };
    public static final int IMECorpus_inputEnabled = 0;
    public static final int IMECorpus_sourceClass = 1;
    public static final int IMECorpus_toAddressesSection = 2;
    public static final int IMECorpus_userInputSection = 3;
    public static final int IMECorpus_userInputTag = 4;
    public static final int IMECorpus_userInputValue = 5;
    public static final int[] IMECorpus = {
      2130968906, 2130969202, 2130969316, 2130969330, 2130969331, 2130969332
    };
    public static final int Section_indexPrefixes = 0;
    public static final int Section_noIndex = 1;
    public static final int Section_schemaOrgProperty = 2;
    public static final int Section_sectionFormat = 3;
    public static final int Section_sectionId = 4;
    public static final int Section_sectionWeight = 5;
    public static final int Section_subsectionSeparator = 6;
    public static final int[] Section = {
      2130968902, 2130969082, 2130969153,
      2130969169, 2130969170, 2130969172, 2130969224
    };
    public static final int SectionFeature_featureType = 0;
    public static final int[] SectionFeature = {
      2130968849
    };
    private styleable() {}
  }
}
