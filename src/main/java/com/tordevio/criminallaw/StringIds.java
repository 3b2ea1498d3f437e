/*
 * Exposes string resource ids as public static int fields named after each resource, listed
 * alphabetically, so code can pass StringIds.name to getString or setText(int). Each field holds
 * only an id, not text. The text, including any translation for the current locale, is looked up
 * when the id is resolved through a Context or view.
 */
package com.tordevio.criminallaw;

/**
 * The fields are not final, so they are not compile-time constants: they cannot be switch case
 * labels, and they are set at class initialization.
 */
public final class StringIds {
  public static int ad_headline1 = R.string.ad_headline1;

  public static int ad_headline2 = R.string.ad_headline2;

  public static int ad_text3 = R.string.ad_text3;

  /**
   * The _eng and _hindi messages are two separate resources rather than one translated entry.
   * Choosing between them is left to the calling code, not to the platform's locale matching.
   */
  public static int ai_alert_message_eng = R.string.ai_alert_message_eng;

  public static int ai_alert_message_hindi = R.string.ai_alert_message_hindi;

  public static int ai_alert_title = R.string.ai_alert_title;

  public static int ai_generated_explanation = R.string.ai_generated_explanation;

  public static int app_name = R.string.app_name;

  public static int app_share_extra = R.string.app_share_extra;

  public static int app_theme = R.string.app_theme;

  public static int authority = R.string.authority;

  public static int btn_adbuy = R.string.btn_adbuy;

  public static int btn_ok = R.string.btn_ok;

  public static int btn_practice = R.string.btn_practice;

  public static int btn_schedule = R.string.btn_schedule;

  /**
   * This field and default_web_client_id, firebase_database_url, gcm_defaultSenderId,
   * google_api_key, google_app_id, google_crash_reporting_api_key, google_storage_bucket and
   * project_id carry the names of configuration strings. Like every other field here, each holds
   * only the resource id.
   */
  public static int com_google_firebase_crashlytics_mapping_file_id = R.string.com_google_firebase_crashlytics_mapping_file_id;

  public static int dark_mode = R.string.dark_mode;

  public static int default_web_client_id = R.string.default_web_client_id;

  public static int disclaimer_text = R.string.disclaimer_text;

  public static int disclaimer_title = R.string.disclaimer_title;

  public static int error_email = R.string.error_email;

  public static int explain_this_section_by_ai = R.string.explain_this_section_by_ai;

  public static int firebase_database_url = R.string.firebase_database_url;

  public static int gcm_defaultSenderId = R.string.gcm_defaultSenderId;

  public static int gms_ad_id = R.string.gms_ad_id;

  public static int google_api_key = R.string.google_api_key;

  public static int google_app_id = R.string.google_app_id;

  public static int google_crash_reporting_api_key = R.string.google_crash_reporting_api_key;

  public static int google_storage_bucket = R.string.google_storage_bucket;

  public static int green_theme = R.string.green_theme;

  public static int hello_blank_fragment = R.string.hello_blank_fragment;

  public static int host = R.string.host;

  public static int intent_chooser_mail_title = R.string.intent_chooser_mail_title;

  public static int intent_share_section_title = R.string.intent_share_section_title;

  public static int intent_share_title = R.string.intent_share_title;

  /**
   * lang_english and lang_hindi are ordinary string resources, so their shown text also passes
   * through the locale lookup.
   */
  public static int lang_english = R.string.lang_english;

  public static int lang_hindi = R.string.lang_hindi;

  public static int light_mode = R.string.light_mode;

  public static int menu_about = R.string.menu_about;

  public static int menu_contact = R.string.menu_contact;

  public static int menu_law_apps = R.string.menu_law_apps;

  public static int menu_privacy = R.string.menu_privacy;

  public static int menu_rate = R.string.menu_rate;

  public static int menu_share_app = R.string.menu_share_app;

  public static int menu_share_section = R.string.menu_share_section;

  public static int menu_theme = R.string.menu_theme;

  public static int mono_theme = R.string.mono_theme;

  /**
   * privacy_url holds a resource id, not the address, so code must call getString on it before
   * parsing the result as a Uri.
   */
  public static int privacy_url = R.string.privacy_url;

  public static int project_id = R.string.project_id;

  public static int prompt_subject = R.string.prompt_subject;

  public static int red_theme = R.string.red_theme;

  public static int rg_dark_mode = R.string.rg_dark_mode;

  public static int rg_theme = R.string.rg_theme;

  public static int search_hint = R.string.search_hint;

  public static int tv_ad_confirm_2 = R.string.tv_ad_confirm_2;

  public static int tv_ad_head_confirm = R.string.tv_ad_head_confirm;

  /**
   * The private constructor stops any instance from being made, since the class only holds static
   * fields.
   */
  private StringIds() {}
}
