package com.lanlano.ian;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int app_logo_background=2131034141;

    public static int black=2131034146;

    public static int blue=2131034147;

    public static int blue1=2131034148;

    public static int blue2=2131034149;

    public static int blue3=2131034150;

    public static int blue4=2131034151;

    public static int blue5=2131034152;

    public static int blue6=2131034153;

    public static int blue7=2131034154;

    public static int blue8=2131034155;

    public static int blue_shadow=2131034156;

    public static int colorAccent=2131034176;

    public static int colorPrimary=2131034177;

    public static int contact_us_edittext_background=2131034190;

    public static int contact_us_edittext_text=2131034191;

    public static int dark_blue=2131034192;

    public static int gray=2131034239;

    public static int gray1=2131034240;

    public static int gray2=2131034241;

    public static int gray3=2131034242;

    public static int grey=2131034243;

    public static int ian_splash_logo_background=2131034246;

    public static int lavender=2131034247;

    public static int light_pink=2131034248;

    public static int pink1=2131034717;

    public static int pink2=2131034718;

    public static int purple_700=2131034727;

    public static int shadow=2131034735;

    public static int teal_700=2131034742;

    public static int transparent=2131034748;

    public static int whats_icon=2131034749;

    public static int white=2131034750;

    public static int yellow1=2131034751;

    public static int yellow2=2131034752;
  }

  public static final class anim {
    private anim() {}

    public static int slide_in_bottom=2130772000;

    public static int slide_out_bottom=2130772001;

    public static int slide_up=2130772002;

    public static int slipe_down=2130772003;
  }

  public static final class dimen {
    private dimen() {}

    public static int dimen_0dp=2131100554;

    public static int dimen_10dp=2131100555;

    public static int dimen_15dp=2131100556;

    public static int dimen_18dp=2131100557;

    public static int dimen_1dp=2131100558;

    public static int dimen_20dp=2131100559;

    public static int dimen_22dp=2131100560;

    public static int dimen_25dp=2131100561;

    public static int dimen_30dp=2131100562;

    public static int dimen_35dp=2131100563;

    public static int dimen_40dp=2131100564;

    public static int dimen_45dp=2131100565;

    public static int dimen_50dp=2131100566;

    public static int dimen_5dp=2131100567;

    public static int dimen_7dp=2131100568;

    public static int popup_margin=2131100987;
  }

  public static final class drawable {
    private drawable() {}

    public static int aastha_takkar_kapila=2131165192;

    public static int abhishek_srivasta_a=2131165272;

    public static int achal_kumar=2131165273;

    public static int ajay_vstat=2131165274;

    public static int alphabet_bottom_curve_background=2131165275;

    public static int alphabet_middle_background=2131165276;

    public static int alphabet_middle_background1=2131165277;

    public static int anand_k=2131165278;

    public static int aplaphet_top_curve_background=2131165279;

    public static int app_logo=2131165280;

    public static int arrow_next=2131165281;

    public static int arvind=2131165282;

    public static int ashish_kumar_duggal=2131165283;

    public static int atanu_biswas=2131165284;

    public static int backbutton_event=2131165287;

    public static int background=2131165288;

    public static int background1=2131165289;

    public static int background_mem_dic=2131165290;

    public static int baseline_add_circle_24=2131165291;

    public static int baseline_arrow_back_ios_new_24=2131165292;

    public static int baseline_arrow_drop_down_24=2131165293;

    public static int baseline_arrow_drop_up_24=2131165294;

    public static int baseline_arrow_forward=2131165295;

    public static int baseline_close_24=2131165296;

    public static int baseline_diversity_2_24=2131165297;

    public static int baseline_image_24=2131165298;

    public static int baseline_menu_24=2131165299;

    public static int baseline_more_horiz_24=2131165300;

    public static int baseline_search_24=2131165301;

    public static int bhavana=2131165302;

    public static int bindu_menon=2131165303;

    public static int biplab_das=2131165304;

    public static int blue_gradient_background=2131165305;

    public static int boby_varkey=2131165306;

    public static int bottom_background=2131165307;

    public static int bottom_sheet_dialog_background=2131165308;

    public static int bottom_sheet_log_out_icon=2131165309;

    public static int bottom_sheet_person_icon=2131165310;

    public static int bottom_sheet_settings_icon=2131165311;

    public static int brochure_event=2131165312;

    public static int button=2131165321;

    public static int button_background=2131165322;

    public static int button_background1=2131165323;

    public static int button_background2=2131165324;

    public static int button_background_on_click=2131165325;

    public static int buttonbak_reck2=2131165326;

    public static int chaturbhuj_rathore=2131165327;

    public static int cmpl_icon=2131165328;

    public static int contact_us_editext=2131165348;

    public static int contact_us_email=2131165349;

    public static int contact_us_email12=2131165350;

    public static int contact_us_email2=2131165351;

    public static int contact_us_location=2131165352;

    public static int contact_us_location1=2131165353;

    public static int contact_us_mobile=2131165354;

    public static int contact_us_mobile1=2131165355;

    public static int contact_us_spinner_bg=2131165356;

    public static int custom_dialog_layout=2131165357;

    public static int custom_spinner_dropdown_button=2131165358;

    public static int custom_switch_thumb=2131165359;

    public static int custom_switch_thumb1=2131165360;

    public static int custom_switch_track=2131165361;

    public static int custom_switch_track1=2131165362;

    public static int custom_thumb=2131165363;

    public static int custom_track=2131165364;

    public static int dashboard_member_icon=2131165365;

    public static int dashboard_patient_icon=2131165366;

    public static int dashboard_student_icon=2131165367;

    public static int dashboard_top=2131165368;

    public static int dashboard_top_background=2131165369;

    public static int dashboard_top_background1=2131165370;

    public static int dd_rectangle=2131165371;

    public static int debanshish=2131165372;

    public static int dheeraj_khurana=2131165378;

    public static int dilog_background=2131165379;

    public static int dilog_background1=2131165380;

    public static int dots1=2131165381;

    public static int dots2=2131165382;

    public static int dr_u_meenakshisundaram=2131165383;

    public static int drawable_location_small=2131165384;

    public static int drop_down=2131165385;

    public static int edit_profile=2131165386;

    public static int editable_edittext_background=2131165387;

    public static int edittext_background=2131165388;

    public static int event_add=2131165389;

    public static int exe_mem_president=2131165390;

    public static int exe_mem_trejpg=2131165391;

    public static int facebook=2131165392;

    public static int facebook_background=2131165393;

    public static int faheem_arshad=2131165394;

    public static int full_view_icon=2131165395;

    public static int g_ganguly=2131165396;

    public static int gradient_background=2131165399;

    public static int guhan_ramamurthy=2131165400;

    public static int ian_icon_splash=2131165401;

    public static int ian_quiz_day=2131165402;

    public static int ian_splash_logo_background=2131165403;

    public static int ic_launcher_background=2131165412;

    public static int ic_launcher_foreground=2131165413;

    public static int icon_arrow_next1=2131165424;

    public static int icon_calender=2131165425;

    public static int icon_home=2131165426;

    public static int icon_login=2131165427;

    public static int icon_menu=2131165428;

    public static int icon_neuroradiology=2131165429;

    public static int icon_profile=2131165430;

    public static int icon_quick_links=2131165431;

    public static int icon_social_hub=2131165432;

    public static int imageview_background=2131165433;

    public static int instagram=2131165434;

    public static int instagramm_background=2131165435;

    public static int item_background=2131165436;

    public static int item_selector=2131165437;

    public static int item_selector1=2131165438;

    public static int jayantee_kalita=2131165439;

    public static int jmk_photo_2=2131165440;

    public static int joy_desai=2131165441;

    public static int justin=2131165442;

    public static int k_p_vinayan=2131165443;

    public static int kameshwar_prasad=2131165444;

    public static int line_bottom=2131165445;

    public static int linkedin=2131165446;

    public static int linkedin_background=2131165447;

    public static int list_item_background=2131165448;

    public static int loader_background=2131165449;

    public static int login_as_bna_member=2131165450;

    public static int login_background=2131165451;

    public static int login_member=2131165452;

    public static int manish_modi=2131165461;

    public static int manvir_bhatia=2131165462;

    public static int md_icon=2131165473;

    public static int more=2131165474;

    public static int mukesh_kumar=2131165485;

    public static int n_l_logo=2131165486;

    public static int nalini=2131165487;

    public static int nature=2131165488;

    public static int netravathi=2131165490;

    public static int new_indemnity=2131165491;

    public static int next=2131165492;

    public static int next1=2131165493;

    public static int next2=2131165494;

    public static int nirmal_surya=2131165495;

    public static int nirmal_surya1=2131165496;

    public static int no_profile_image=2131165497;

    public static int off_switch=2131165511;

    public static int on_switch=2131165512;

    public static int or_line=2131165513;

    public static int or_seperator=2131165514;

    public static int par=2131165515;

    public static int patients_app=2131165516;

    public static int pink_gradient_background=2131165517;

    public static int pradeep=2131165518;

    public static int previous=2131165519;

    public static int previous1=2131165520;

    public static int previous2=2131165521;

    public static int profile=2131165522;

    public static int profile_img=2131165523;

    public static int quick_links_background=2131165524;

    public static int rahulkulkarni=2131165525;

    public static int rajinder_k_dhamija=2131165526;

    public static int rakesh_singh=2131165527;

    public static int ravi_yadav=2131165528;

    public static int ravishakanr_naik=2131165529;

    public static int rectangle_1336=2131165530;

    public static int registration_background=2131165531;

    public static int renew_indemnity=2131165532;

    public static int rohit_bhatia=2131165533;

    public static int rounded_background=2131165534;

    public static int rounded_background1=2131165535;

    public static int rounded_background_pink=2131165536;

    public static int rounded_background_pink1=2131165537;

    public static int rounded_background_yellow=2131165538;

    public static int rounded_background_yellow1=2131165539;

    public static int s_p_gorthi=2131165540;

    public static int s_sita=2131165541;

    public static int sangeeta_ravat=2131165542;

    public static int sanjay_pandey=2131165543;

    public static int sheffali_gulati=2131165544;

    public static int shutdown=2131165545;

    public static int siddhesh_deepak=2131165546;

    public static int spinner_bg=2131165547;

    public static int spinner_bg1=2131165548;

    public static int subscription1=2131165549;

    public static int sudhir_kothari=2131165550;

    public static int sudhir_shah=2131165551;

    public static int sumit=2131165552;

    public static int sunil_narayan=2131165553;

    public static int switch_on_off=2131165554;

    public static int sylaja=2131165555;

    public static int teaching_module=2131165556;

    public static int thumb_selector=2131165559;

    public static int toast_background=2131165560;

    public static int toast_background1=2131165561;

    public static int track_selector=2131165564;

    public static int twitter=2131165565;

    public static int twitter_background=2131165566;

    public static int u_k_mishra=2131165567;

    public static int ums=2131165568;

    public static int vasudevan=2131165569;

    public static int view_gray_background=2131165570;

    public static int view_white_background=2131165571;

    public static int viewpager_image_members=2131165572;

    public static int viewpager_image_patients=2131165573;

    public static int viewpager_image_students=2131165574;

    public static int vikram_bohra=2131165575;

    public static int vinaygoyal=2131165576;

    public static int vishnu_vy=2131165577;

    public static int vivek_lal=2131165578;

    public static int website_event=2131165579;

    public static int whatapp_background=2131165580;

    public static int whatsappicon1=2131165581;

    public static int yellow_gradient_background=2131165582;

    public static int youtube=2131165583;

    public static int youtube_background=2131165584;
  }

  public static final class font {
    private font() {}

    public static int inter=2131230720;
  }

  public static final class id {
    private id() {}

    public static int ImageView_ian_icon=2131296261;

    public static int LinearLayout_dash_member_highlight_dashboardFragment=2131296262;

    public static int LinearLayout_dash_patient_highlight_dashboardFragment=2131296263;

    public static int LinearLayout_dash_student_highlight_dashboardFragment=2131296264;

    public static int RadioButton_Office=2131296267;

    public static int RadioButton_Residence=2131296268;

    public static int RadioGroup=2131296269;

    public static int TextView_No=2131296277;

    public static int TextView_Title=2131296278;

    public static int TextView_Yes=2131296279;

    public static int TextView_address_contact_us=2131296280;

    public static int addEventButton=2131296338;

    public static int bottomNavigation=2131296365;

    public static int bottomNavigation_quick_link_recycleview=2131296366;

    public static int bottom_calender=2131296367;

    public static int bottom_home=2131296368;

    public static int bottom_menu=2131296369;

    public static int bottom_quick_links=2131296370;

    public static int button=2131296380;

    public static int button_add=2131296382;

    public static int button_close=2131296383;

    public static int button_login=2131296384;

    public static int button_submit=2131296385;

    public static int button_sumbit=2131296386;

    public static int cardview=2131296390;

    public static int cardview_image=2131296391;

    public static int cardview_main=2131296392;

    public static int confirm_no_logout_button=2131296419;

    public static int confirm_yes_logout_button=2131296420;

    public static int constraintlayout=2131296422;

    public static int constraintlayout1=2131296423;

    public static int constraintlayout2=2131296424;

    public static int date=2131296438;

    public static int editTextEmail=2131296472;

    public static int editTextMobile=2131296473;

    public static int editTextName=2131296474;

    public static int editText_ClinicAddress_EditMemberProfileFragment=2131296475;

    public static int editText_ClinicCity_EditMemberProfileFragment=2131296476;

    public static int editText_ClinicCountry_EditMemberProfileFragment=2131296477;

    public static int editText_ClinicMobileNumber_EditMemberProfileFragment=2131296478;

    public static int editText_ClinicPinCode_EditMemberProfileFragment=2131296479;

    public static int editText_ClinicState_EditMemberProfileFragment=2131296480;

    public static int editText_MemberAddress_EditMemberProfileFragment=2131296481;

    public static int editText_MemberCity_EditMemberProfileFragment=2131296482;

    public static int editText_MemberCountry_EditMemberProfileFragment=2131296483;

    public static int editText_MemberDOB_EditMemberProfileFragment=2131296484;

    public static int editText_MemberEmailID_EditMemberProfileFragment=2131296485;

    public static int editText_MemberMobileNumber_EditMemberProfileFragment=2131296486;

    public static int editText_MemberName_EditMemberProfileFragment=2131296487;

    public static int editText_MemberPinCode_EditMemberProfileFragment=2131296488;

    public static int editText_MemberPresentPost_EditMemberProfileFragment=2131296489;

    public static int editText_MemberSex_EditMemberProfileFragment=2131296490;

    public static int editText_MemberState_EditMemberProfileFragment=2131296491;

    public static int editText_MemberType_EditMemberProfileFragment=2131296492;

    public static int editText_MembershipNo_EditMemberProfileFragment=2131296493;

    public static int editText_Mobile=2131296494;

    public static int editText_OfficeAddress_EditMemberProfileFragment=2131296495;

    public static int editText_OfficeCity_EditMemberProfileFragment=2131296496;

    public static int editText_OfficeCountry_EditMemberProfileFragment=2131296497;

    public static int editText_OfficeMobileNumber_EditMemberProfileFragment=2131296498;

    public static int editText_OfficePinCode_EditMemberProfileFragment=2131296499;

    public static int editText_OfficeState_EditMemberProfileFragment=2131296500;

    public static int editText_Search_Member=2131296501;

    public static int editText_city=2131296502;

    public static int editText_college=2131296503;

    public static int editText_contact_message=2131296504;

    public static int editText_membershipNo=2131296505;

    public static int editText_mobile=2131296506;

    public static int editText_student_email=2131296507;

    public static int editText_student_mobile=2131296508;

    public static int editeText_email=2131296511;

    public static int editeText_name=2131296512;

    public static int executiveCommitee_imageView_popwindow=2131296518;

    public static int flashButton=2131296529;

    public static int gifImageView=2131296537;

    public static int icon=2131296559;

    public static int imageView=2131296566;

    public static int imageViewLoading=2131296567;

    public static int imageView_Menu=2131296568;

    public static int imageView_add_to_calender=2131296569;

    public static int imageView_back=2131296570;

    public static int imageView_chairperson=2131296571;

    public static int imageView_cmpl_icon=2131296572;

    public static int imageView_convenerperson=2131296573;

    public static int imageView_link=2131296574;

    public static int imageView_login=2131296575;

    public static int imageView_member=2131296576;

    public static int imageView_member1_highlight_dashboardFragment=2131296577;

    public static int imageView_member_highlight_dashboardFragment=2131296578;

    public static int imageView_member_memberDirectory=2131296579;

    public static int imageView_notification=2131296580;

    public static int imageView_patient1_highlight_dashboardFragment=2131296581;

    public static int imageView_patient_highlight_dashboardFragment=2131296582;

    public static int imageView_student1_highlight_dashboardFragment=2131296583;

    public static int imageView_student_highlight_dashboardFragment=2131296584;

    public static int imageView_user_photo=2131296585;

    public static int imageView_user_photo_editProfileFragment=2131296586;

    public static int imageView_whatsapp=2131296587;

    public static int imageview_next_event_details=2131296588;

    public static int layout=2131296600;

    public static int layout_alphabet=2131296601;

    public static int layout_logout=2131296602;

    public static int layout_logout_student=2131296603;

    public static int layout_member=2131296604;

    public static int layout_member_directory=2131296605;

    public static int layout_my_profile=2131296606;

    public static int layout_my_subscription=2131296607;

    public static int layout_neuro_learn=2131296608;

    public static int layout_neuro_radiology=2131296609;

    public static int layout_new_indemnity=2131296610;

    public static int layout_renew_indemnity=2131296611;

    public static int layout_student=2131296612;

    public static int layout_teaching_module=2131296613;

    public static int layout_teaching_module_student=2131296614;

    public static int linearlayout1=2131296622;

    public static int linearlayout2=2131296623;

    public static int linearlayout_affilication=2131296624;

    public static int linearlayout_award=2131296625;

    public static int linearlayout_date=2131296626;

    public static int linearlayout_description=2131296627;

    public static int linearlayout_eventAdapter=2131296628;

    public static int linearlayout_facebook=2131296629;

    public static int linearlayout_instagram=2131296630;

    public static int linearlayout_interest=2131296631;

    public static int linearlayout_linkedin=2131296632;

    public static int linearlayout_member=2131296633;

    public static int linearlayout_memberDetails_MemberDirectoryAdapter=2131296634;

    public static int linearlayout_organisers=2131296635;

    public static int linearlayout_pastPosition=2131296636;

    public static int linearlayout_patient=2131296637;

    public static int linearlayout_quizOfDay=2131296638;

    public static int linearlayout_registration=2131296639;

    public static int linearlayout_student=2131296640;

    public static int linearlayout_submission=2131296641;

    public static int linearlayout_subsection=2131296642;

    public static int linearlayout_twitter=2131296643;

    public static int linearlayout_venue=2131296644;

    public static int linearlayout_whatsapp=2131296645;

    public static int linearlayout_youtube=2131296646;

    public static int message=2131296671;

    public static int notification_imageView=2131296722;

    public static int notification_text=2131296725;

    public static int notification_title=2131296726;

    public static int notification_webview=2131296727;

    public static int placeholder_view=2131296746;

    public static int progressImageView=2131296749;

    public static int recycleView_MenuFragment=2131296755;

    public static int recycleview_alphbets=2131296756;

    public static int recycleview_button=2131296757;

    public static int recycleview_events_eventsFragment=2131296758;

    public static int recycleview_executiveCommitee=2131296759;

    public static int recycleview_memberDirectory=2131296760;

    public static int recycleview_notification=2131296761;

    public static int recycleview_quick_links=2131296762;

    public static int recycleview_subsection_bearer=2131296763;

    public static int relativelayout=2131296764;

    public static int relativelayout_container=2131296765;

    public static int relativelayout_ec_dialog=2131296766;

    public static int sWidgetSwitchBtn=2131296776;

    public static int signInButton=2131296807;

    public static int spinner_member_type=2131296819;

    public static int spinner_purpose_type=2131296820;

    public static int subsection_activities=2131296841;

    public static int subsection_description_SubSectionDetails=2131296842;

    public static int subsection_details=2131296843;

    public static int subsection_name=2131296844;

    public static int switch_sameas=2131296846;

    public static int tabLayout=2131296847;

    public static int text=2131296867;

    public static int textView=2131296874;

    public static int textViewIANQuiz=2131296875;

    public static int textViewLogOut=2131296876;

    public static int textViewRegistration=2131296877;

    public static int textViewUpdate=2131296878;

    public static int textView_Idemnity_Validity=2131296879;

    public static int textView_IndemnityAmount_MySubScription=2131296880;

    public static int textView_IndemnityDate_MySubScription=2131296881;

    public static int textView_IndemnityPolicy_Amount_MySubScription=2131296882;

    public static int textView_IndemnitySpecialty_MySubScription=2131296883;

    public static int textView_IndemnityType_MySubScription=2131296884;

    public static int textView_Neuro_Paid_INR_MySubScription=2131296885;

    public static int textView_Neuro_Subscribe_on_MySubScription=2131296886;

    public static int textView_PersonEmail_MemberDirectoryAdapter=2131296887;

    public static int textView_PersonLocation_MemberDirectoryAdapter=2131296888;

    public static int textView_PersonName_MemberDirectoryAdapter=2131296889;

    public static int textView_active=2131296890;

    public static int textView_addSubsection=2131296891;

    public static int textView_address=2131296892;

    public static int textView_address_Member_Directory_details_fragment=2131296893;

    public static int textView_address_clinic=2131296894;

    public static int textView_address_office=2131296895;

    public static int textView_affilication=2131296896;

    public static int textView_all_notification=2131296897;

    public static int textView_alphabet=2131296898;

    public static int textView_amountPaid_MySubScription=2131296899;

    public static int textView_areaOfInterest=2131296900;

    public static int textView_award=2131296901;

    public static int textView_brochure_event_details=2131296902;

    public static int textView_cancel_application=2131296903;

    public static int textView_cancel_memberDirectoryDialog=2131296904;

    public static int textView_chairPersonContact=2131296905;

    public static int textView_chairPersonEmail=2131296906;

    public static int textView_chairPersonName=2131296907;

    public static int textView_city_Member_Directory_details_fragment=2131296908;

    public static int textView_continue_memberDirectoryDialog=2131296909;

    public static int textView_convenerEmail=2131296910;

    public static int textView_convenerName=2131296911;

    public static int textView_convenerPersonContact=2131296912;

    public static int textView_data=2131296913;

    public static int textView_description=2131296914;

    public static int textView_details=2131296915;

    public static int textView_dob=2131296916;

    public static int textView_dob_Member_Directory_details_fragment=2131296917;

    public static int textView_edit_profile=2131296918;

    public static int textView_emailID=2131296919;

    public static int textView_event=2131296920;

    public static int textView_event_date=2131296921;

    public static int textView_exe_comm_show_profile=2131296922;

    public static int textView_exit_application=2131296923;

    public static int textView_free_subsection_MySubScription=2131296924;

    public static int textView_gender=2131296925;

    public static int textView_gender_Member_Directory_details_fragment=2131296926;

    public static int textView_indemnityApplyNow=2131296927;

    public static int textView_indemnityRenewNow=2131296928;

    public static int textView_label_dashBoardFragment=2131296929;

    public static int textView_location_event=2131296930;

    public static int textView_login_title=2131296931;

    public static int textView_member=2131296932;

    public static int textView_memberDirectoryText_dialog=2131296933;

    public static int textView_memberEmailID_Member_Directory_details_fragment=2131296934;

    public static int textView_memberLocation=2131296935;

    public static int textView_memberMobile_Member_Directory_details_fragment=2131296936;

    public static int textView_memberName=2131296937;

    public static int textView_memberName_Member_Directory_details_fragment=2131296938;

    public static int textView_memberPosition=2131296939;

    public static int textView_memberType_MySubScription=2131296940;

    public static int textView_member_directory=2131296941;

    public static int textView_member_directory_profile_name=2131296942;

    public static int textView_member_position_location=2131296943;

    public static int textView_member_type=2131296944;

    public static int textView_member_type_memberTypeAdapter=2131296945;

    public static int textView_membership_no=2131296946;

    public static int textView_membersince_MySubScription=2131296947;

    public static int textView_menu=2131296948;

    public static int textView_menu_menuAdapter=2131296949;

    public static int textView_mobile=2131296950;

    public static int textView_my_profile=2131296951;

    public static int textView_mysubscription=2131296952;

    public static int textView_neuro_learn=2131296953;

    public static int textView_neuro_radiology=2131296954;

    public static int textView_new_indemnity=2131296955;

    public static int textView_new_subsection_MySubScription=2131296956;

    public static int textView_next=2131296957;

    public static int textView_next1=2131296958;

    public static int textView_notification_data=2131296959;

    public static int textView_notification_date=2131296960;

    public static int textView_notification_head_title=2131296961;

    public static int textView_organisers=2131296962;

    public static int textView_other_subsection_MySubScription=2131296963;

    public static int textView_pastPosition=2131296964;

    public static int textView_person_name=2131296965;

    public static int textView_person_name_DashBoardBottomSheetDialogFragment=2131296966;

    public static int textView_present_post=2131296967;

    public static int textView_previous=2131296968;

    public static int textView_previous1=2131296969;

    public static int textView_qualification_Member_Directory_details_fragment=2131296970;

    public static int textView_quick_link=2131296971;

    public static int textView_renew_indemnity=2131296972;

    public static int textView_reset=2131296973;

    public static int textView_sameAs=2131296974;

    public static int textView_show_member_directory=2131296975;

    public static int textView_submit=2131296976;

    public static int textView_subsection=2131296977;

    public static int textView_subsectionValidity=2131296978;

    public static int textView_subsection_bearers_head_title=2131296979;

    public static int textView_subsection_showData=2131296980;

    public static int textView_susscribe_neuro_learn=2131296981;

    public static int textView_text_dashBoardFragment=2131296982;

    public static int textView_toggle_user=2131296983;

    public static int textView_upgrade_membership=2131296984;

    public static int textView_userName=2131296985;

    public static int textView_version=2131296986;

    public static int textView_website_event_details=2131296987;

    public static int textView_whatsapp=2131296988;

    public static int textview_brochure_eventAdapter=2131296998;

    public static int textview_event_abstract=2131296999;

    public static int textview_event_date=2131297000;

    public static int textview_event_early_bird=2131297001;

    public static int textview_event_title=2131297002;

    public static int textview_event_venue=2131297003;

    public static int textview_head_title_Notification=2131297004;

    public static int textview_head_title_executiveCommitee=2131297005;

    public static int textview_website_eventAdapter=2131297006;

    public static int titleTextView=2131297010;

    public static int toast_close=2131297012;

    public static int toast_text=2131297013;

    public static int tv_alert_message=2131297026;

    public static int videoView=2131297033;

    public static int viewPager=2131297034;

    public static int viewpager2=2131297041;

    public static int webview=2131297044;

    public static int webview_membership_registration=2131297045;

    public static int webview_registration=2131297046;
  }

  public static final class layout {
    private layout() {}

    public static int activity_calender=2131492892;

    public static int activity_google=2131492893;

    public static int activity_login=2131492894;

    public static int activity_main=2131492895;

    public static int activity_main1=2131492896;

    public static int activity_main2=2131492897;

    public static int activity_main3=2131492898;

    public static int activity_page_flip=2131492899;

    public static int activity_splash=2131492900;

    public static int activity_webview=2131492901;

    public static int adapter_alphabets=2131492902;

    public static int adapter_button=2131492903;

    public static int adapter_executive_commitee_list=2131492904;

    public static int adapter_image=2131492905;

    public static int adapter_member_directory=2131492906;

    public static int adapter_member_type=2131492907;

    public static int adapter_menu=2131492908;

    public static int adapter_notification=2131492909;

    public static int adapter_purpose=2131492910;

    public static int adapter_quick_links=2131492911;

    public static int adapter_search_by_alphabet=2131492912;

    public static int adapter_subsection_bearer=2131492913;

    public static int bottom_quick_links=2131492914;

    public static int bottom_quick_links_adapter=2131492915;

    public static int bottom_social_hub=2131492916;

    public static int custom_dialog_layout=2131492920;

    public static int custom_logout_layout=2131492921;

    public static int custom_spinner_item=2131492922;

    public static int custom_spinner_item1=2131492923;

    public static int custom_toast=2131492924;

    public static int custom_toast1=2131492925;

    public static int dialog_member_directory_settings=2131492941;

    public static int dialog_progress=2131492942;

    public static int fragment_app_help=2131492944;

    public static int fragment_bottom_dialog_student=2131492945;

    public static int fragment_contact_us=2131492946;

    public static int fragment_dashboard=2131492947;

    public static int fragment_dashboard_bottom_sheet=2131492948;

    public static int fragment_data=2131492949;

    public static int fragment_edit_profile=2131492950;

    public static int fragment_event_details=2131492951;

    public static int fragment_events=2131492952;

    public static int fragment_events_list=2131492953;

    public static int fragment_executive_commitee=2131492954;

    public static int fragment_login1=2131492955;

    public static int fragment_member_directory=2131492956;

    public static int fragment_member_directory_profile_details=2131492957;

    public static int fragment_membership_registration=2131492958;

    public static int fragment_menu=2131492959;

    public static int fragment_my_profile=2131492960;

    public static int fragment_my_subscription=2131492961;

    public static int fragment_new_account=2131492962;

    public static int fragment_notification=2131492963;

    public static int fragment_notification_details=2131492964;

    public static int fragment_pdf_view=2131492965;

    public static int fragment_quick_links=2131492966;

    public static int fragment_quiz_of_the_day=2131492967;

    public static int fragment_registration=2131492968;

    public static int fragment_subsection_bearer=2131492969;

    public static int fragment_subsection_bearers_details=2131492970;

    public static int fragment_teaching_module=2131492971;

    public static int image_container=2131492972;

    public static int layout_exit_application=2131492975;

    public static int log_outpopupnoti=2131492976;

    public static int notification_layout=2131493025;

    public static int page_layout=2131493030;

    public static int pop_window_executive_commitee=2131493031;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_menu=2131558400;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int app_logo=2131623936;

    public static int app_logo_foreground=2131623937;

    public static int app_logo_round=2131623938;

    public static int ian_splash_logo=2131623939;

    public static int ian_splash_logo_round=2131623940;

    public static int ic_launcher=2131623941;

    public static int ic_launcher_round=2131623942;

    public static int icon_ian=2131623943;
  }

  public static final class raw {
    private raw() {}

    public static int app_help_video=2131755008;

    public static int ian_title=2131755010;

    public static int lod_ian=2131755011;

    public static int wfnr=2131755012;
  }

  public static final class string {
    private string() {}

    public static int advocacy=2131820571;

    public static int advocacy_activity=2131820572;

    public static int advocacy_desc=2131820573;

    public static int advocacy_details=2131820574;

    public static int affiliation=2131820575;

    public static int app_name=2131820579;

    public static int area_of_interest=2131820581;

    public static int autoimmune_disorders_activity=2131820582;

    public static int autoimmune_disorders_desc=2131820583;

    public static int autoimmune_disorders_details=2131820584;

    public static int awards_and_recognition=2131820585;

    public static int chair_email=2131820595;

    public static int chair_name=2131820596;

    public static int chair_person=2131820597;

    public static int clinical_neurophysiology_activity=2131820603;

    public static int clinical_neurophysiology_desc=2131820604;

    public static int clinical_neurophysiology_details=2131820605;

    public static int cognitive_neurology_activity=2131820608;

    public static int cognitive_neurology_desc=2131820609;

    public static int cognitive_neurology_details=2131820610;

    public static int contemplative_neurology_activity=2131820629;

    public static int contemplative_neurology_desc=2131820630;

    public static int contemplative_neurology_details=2131820631;

    public static int convener=2131820632;

    public static int convener_email=2131820633;

    public static int convener_name=2131820634;

    public static int dashboard_top_text=2131820636;

    public static int dashboard_top_text1=2131820637;

    public static int default_web_client_id=2131820639;

    public static int description=2131820641;

    public static int description_notification_reminder=2131820642;

    public static int disable_member_directory=2131820643;

    public static int email_mobile=2131820644;

    public static int enable_member_directory=2131820645;

    public static int epilepsy_activity=2131820646;

    public static int epilepsy_desc=2131820647;

    public static int epilepsy_details=2131820648;

    public static int gcm_defaultSenderId=2131820657;

    public static int genriatric_neurology_activity=2131820658;

    public static int genriatric_neurology_desc=2131820659;

    public static int genriatric_neurology_details=2131820660;

    public static int google_api_key=2131820661;

    public static int google_app_id=2131820662;

    public static int google_crash_reporting_api_key=2131820663;

    public static int google_storage_bucket=2131820664;

    public static int have_account=2131820665;

    public static int have_account1=2131820666;

    public static int headche_activity=2131820667;

    public static int headche_desc=2131820668;

    public static int headche_details=2131820669;

    public static int ian_address=2131820671;

    public static int ian_address1=2131820672;

    public static int ian_address2=2131820673;

    public static int indemnity_insurance=2131820676;

    public static int interventional_neurology_activity=2131820678;

    public static int interventional_neurology_desc=2131820679;

    public static int interventional_neurology_details=2131820680;

    public static int member_directory=2131820736;

    public static int member_no=2131820737;

    public static int member_of_subsections=2131820738;

    public static int members=2131820739;

    public static int members_dashboard_text=2131820740;

    public static int movement_disorder_activity=2131820741;

    public static int movement_disorder_desc=2131820742;

    public static int movement_disorder_details=2131820743;

    public static int neuro_ophthalmology_activity=2131820781;

    public static int neuro_ophthalmology_desc=2131820782;

    public static int neuro_ophthalmology_details=2131820783;

    public static int neuro_otology_activity=2131820784;

    public static int neuro_otology_desc=2131820785;

    public static int neuro_otology_details=2131820786;

    public static int neuro_rehab_activity=2131820787;

    public static int neuro_rehab_desc=2131820788;

    public static int neuro_rehab_details=2131820789;

    public static int neurocritical_care_activity=2131820790;

    public static int neurocritical_care_desc=2131820791;

    public static int neurocritical_care_details=2131820792;

    public static int neurolearn=2131820793;

    public static int neuromusclar_disorders_activity=2131820794;

    public static int neuromusclar_disorders_desc=2131820795;

    public static int neuromusclar_disorders_details=2131820796;

    public static int next=2131820797;

    public static int no_internet_connection=2131820798;

    public static int notification=2131820800;

    public static int notification_channel_id=2131820801;

    public static int notification_date=2131820802;

    public static int notification_text=2131820803;

    public static int notification_title=2131820804;

    public static int notification_title_content_daily=2131820805;

    public static int notification_title_daily=2131820806;

    public static int organisers=2131820809;

    public static int outreach_service_activity=2131820810;

    public static int outreach_service_desc=2131820811;

    public static int outreach_service_details=2131820812;

    public static int patients=2131820818;

    public static int patients_dashboard_text=2131820819;

    public static int pediatric_neurolgy_activity=2131820820;

    public static int pediatric_neurolgy_desc=2131820821;

    public static int pediatric_neurolgy_details=2131820822;

    public static int please_wait=2131820823;

    public static int previous=2131820824;

    public static int privacy_policy_link=2131820825;

    public static int project_id=2131820826;

    public static int quick_links=2131820827;

    public static int quiz_guideline=2131820828;

    public static int quiz_guidline1=2131820829;

    public static int rare_diseases_activity=2131820830;

    public static int rare_diseases_desc=2131820831;

    public static int rare_diseases_details=2131820832;

    public static int read_more=2131820835;

    public static int registration=2131820836;

    public static int reminders_notification_channel_id=2131820837;

    public static int reminders_notification_channel_name=2131820838;

    public static int same_as=2131820839;

    public static int sh1_key=2131820842;

    public static int sleep_disorders_activity=2131820843;

    public static int sleep_disorders_desc=2131820844;

    public static int sleep_disorders_details=2131820845;

    public static int stroke_activity=2131820847;

    public static int stroke_desc=2131820848;

    public static int stroke_details=2131820849;

    public static int student_dashboard_text=2131820850;

    public static int students=2131820851;

    public static int subsecttionmemberdata=2131820852;

    public static int telehealth_activity=2131820854;

    public static int telehealth_desc=2131820855;

    public static int telehealth_details=2131820856;

    public static int title_notification_reminder=2131820858;

    public static int tropical_neurology_activity=2131820860;

    public static int tropical_neurology_desc=2131820861;

    public static int tropical_neurology_details=2131820862;

    public static int web_client_id=2131820863;
  }

  public static final class style {
    private style() {}

    public static int Base_Theme_IAN=2131886170;

    public static int BottomNavigationTextAppearance=2131886354;

    public static int BottomPersonName=2131886355;

    public static int BottomPersonName1=2131886356;

    public static int BottomSheetImageView=2131886357;

    public static int BottomSheetTextView=2131886358;

    public static int BottomSheetTextView1=2131886359;

    public static int CustomAlertDialog=2131886363;

    public static int CustomSpinnerDropDownItem=2131886364;

    public static int DemoTheme=2131886365;

    public static int DialogAnimation=2131886367;

    public static int EditProfileTextView=2131886371;

    public static int EditText_Edit_Profile=2131886372;

    public static int FragmentTitleTabTextView=2131886374;

    public static int FragmentTitleTextView=2131886375;

    public static int ImageViewStyle=2131886376;

    public static int MySpinnerLook=2131886396;

    public static int MySpinnerTheme=2131886397;

    public static int SCBSwitch=2131886429;

    public static int SwitchTheme=2131886462;

    public static int Tab_BottomNavigationTextAppearance=2131886463;

    public static int Theme_IAN=2131886606;

    public static int contactUs_EditTextStyle=2131887126;

    public static int contactUs_EditTextStylemobile=2131887127;

    public static int contactUs_TabEditTextStyle=2131887128;

    public static int popTextView=2131887129;

    public static int popTitleTextView=2131887130;

    public static int profileTextTAbView=2131887131;

    public static int profileTextView=2131887132;

    public static int profileTextViewValue=2131887133;

    public static int profileTextViewValue1=2131887134;

    public static int registration_TextView=2131887135;

    public static int subSectionTextView=2131887136;

    public static int subsection_bearer_textview=2131887137;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules=2132017152;

    public static int data_extraction_rules=2132017153;

    public static int network_security_config=2132017156;
  }
}
