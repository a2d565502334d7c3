package com.garteno.zgcc;

public final class R {
    public static final class anim {
        public static final int fade_in_center=0x7f040000;
        public static final int fade_out_center=0x7f040001;
        public static final int slide_in_bottom=0x7f040002;
        public static final int slide_in_from_bottom=0x7f040003;
        public static final int slide_in_from_top=0x7f040004;
        public static final int slide_in_top=0x7f040005;
        public static final int slide_out_bottom=0x7f040006;
        public static final int slide_out_to_bottom=0x7f040007;
        public static final int slide_out_to_top=0x7f040008;
        public static final int slide_out_top=0x7f040009;
    }
    public static final class array {
        public static final int hot_city=0x7f0b0000;
        public static final int sex=0x7f0b0001;
    }
    public static final class attr {
        public static final int allowSingleTap=0x7f010014;
        public static final int animateOnClick=0x7f010015;
        public static final int behindOffset=0x7f010003;
        public static final int behindScrollScale=0x7f010005;
        public static final int behindWidth=0x7f010004;
        public static final int border_color=0x7f01002a;
        public static final int border_width=0x7f010029;
        public static final int collapsedOffset=0x7f010012;
        public static final int content=0x7f010010;
        public static final int dividerWidth=0x7f01000e;
        public static final int drag_edge=0x7f01002b;
        public static final int expandedOffset=0x7f010013;
        public static final int fadeDegree=0x7f01000b;
        public static final int fadeEnabled=0x7f01000a;
        public static final int handle=0x7f01000f;
        public static final int horizontalSwipeOffset=0x7f01002c;
        public static final int mode=0x7f010000;
        public static final int orientation=0x7f010011;
        public static final int ptrAdapterViewBackground=0x7f010026;
        public static final int ptrAnimationStyle=0x7f010022;
        public static final int ptrDrawable=0x7f01001c;
        public static final int ptrDrawableBottom=0x7f010028;
        public static final int ptrDrawableEnd=0x7f01001e;
        public static final int ptrDrawableStart=0x7f01001d;
        public static final int ptrDrawableTop=0x7f010027;
        public static final int ptrHeaderBackground=0x7f010017;
        public static final int ptrHeaderSubTextColor=0x7f010019;
        public static final int ptrHeaderTextAppearance=0x7f010020;
        public static final int ptrHeaderTextColor=0x7f010018;
        public static final int ptrListViewExtrasEnabled=0x7f010024;
        public static final int ptrMode=0x7f01001a;
        public static final int ptrOverScroll=0x7f01001f;
        public static final int ptrRefreshableViewBackground=0x7f010016;
        public static final int ptrRotateDrawableWhilePulling=0x7f010025;
        public static final int ptrScrollingWhileRefreshingEnabled=0x7f010023;
        public static final int ptrShowIndicator=0x7f01001b;
        public static final int ptrSubHeaderTextAppearance=0x7f010021;
        public static final int selectorDrawable=0x7f01000d;
        public static final int selectorEnabled=0x7f01000c;
        public static final int shadowDrawable=0x7f010008;
        public static final int shadowWidth=0x7f010009;
        public static final int show_mode=0x7f01002e;
        public static final int touchModeAbove=0x7f010006;
        public static final int touchModeBehind=0x7f010007;
        public static final int verticalSwipeOffset=0x7f01002d;
        public static final int viewAbove=0x7f010001;
        public static final int viewBehind=0x7f010002;
    }
    public static final class color {
        public static final int black=0x7f0a000e;
        public static final int black_overlay=0x7f0a0008;
        public static final int card_shadow=0x7f0a0007;
        public static final int color_black=0x7f0a0000;
        public static final int color_black_light=0x7f0a0004;
        public static final int color_gray=0x7f0a0002;
        public static final int color_gray_light=0x7f0a0003;
        public static final int color_white=0x7f0a0001;
        public static final int font_black=0x7f0a000f;
        public static final int font_green=0x7f0a0010;
        public static final int gray=0x7f0a000c;
        public static final int gray_dark=0x7f0a000d;
        public static final int gray_light=0x7f0a000b;
        public static final int home_text_color=0x7f0a0005;
        public static final int line_gray=0x7f0a0011;
        public static final int line_gray_2=0x7f0a0012;
        public static final int login_transparent=0x7f0a0006;
        public static final int red=0x7f0a0013;
        public static final int white=0x7f0a000a;
        public static final int white_overlay=0x7f0a0009;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
        public static final int button_height_normal=0x7f050017;
        public static final int button_height_short=0x7f050018;
        public static final int button_height_tall=0x7f050016;
        public static final int default_center_margin=0x7f050007;
        public static final int font_large=0x7f05000e;
        public static final int font_larger=0x7f05000d;
        public static final int font_normal=0x7f05000f;
        public static final int font_small=0x7f050010;
        public static final int header_footer_left_right_padding=0x7f05001c;
        public static final int header_footer_top_bottom_padding=0x7f05001d;
        public static final int home_bottomview_height=0x7f050005;
        public static final int index_bar_view_margin=0x7f05000a;
        public static final int index_bar_view_text_size=0x7f050008;
        public static final int index_bar_view_width=0x7f050009;
        public static final int index_content_tuijian_height=0x7f05000c;
        public static final int index_top_edit=0x7f05000b;
        public static final int indicator_corner_radius=0x7f05001a;
        public static final int indicator_internal_padding=0x7f05001b;
        public static final int indicator_right_padding=0x7f050019;
        public static final int list_padding=0x7f050003;
        public static final int shadow_width=0x7f050004;
        public static final int slidingmenu_offset=0x7f050002;
        public static final int spacing_huge=0x7f050011;
        public static final int spacing_large=0x7f050012;
        public static final int spacing_normal=0x7f050013;
        public static final int spacing_small=0x7f050014;
        public static final int spacing_tiny=0x7f050015;
        public static final int view_top_height=0x7f050006;
    }
    public static final class drawable {
        public static final int arrow=0x7f020000;
        public static final int arrow_down_gray=0x7f020001;
        public static final int arrow_down_red=0x7f020002;
        public static final int arrow_left=0x7f020003;
        public static final int arrow_left_top=0x7f020004;
        public static final int banpangx=0x7f020005;
        public static final int bg_bottom_gray=0x7f020006;
        public static final int bg_index_tab=0x7f020007;
        public static final int bg_main_tab=0x7f020008;
        public static final int bg_main_tab_select=0x7f020009;
        public static final int bg_main_tab_unselect=0x7f02000a;
        public static final int block_line_bg=0x7f02000b;
        public static final int block_line_bg_bottom=0x7f02000c;
        public static final int block_line_bg_bottom2=0x7f02000d;
        public static final int block_line_bg_red=0x7f02000e;
        public static final int block_line_bg_search=0x7f02000f;
        public static final int block_line_bg_top=0x7f020010;
        public static final int block_line_bg_white=0x7f020011;
        public static final int block_line_white_gray=0x7f020012;
        public static final int botton4=0x7f020013;
        public static final int button1=0x7f020014;
        public static final int button2=0x7f020015;
        public static final int button3=0x7f020016;
        public static final int button4=0x7f020017;
        public static final int button_bg_orange=0x7f020018;
        public static final int button_tan1=0x7f020019;
        public static final int center_button_bg=0x7f02001a;
        public static final int center_button_bg2=0x7f02001b;
        public static final int center_edittext_bg=0x7f02001c;
        public static final int check_box_bg=0x7f02001d;
        public static final int check_nomarl=0x7f02001e;
        public static final int check_press=0x7f02001f;
        public static final int checked=0x7f020020;
        public static final int chenw=0x7f020021;
        public static final int chushengriqi=0x7f020022;
        public static final int cityselect_search_bg=0x7f020023;
        public static final int color_main_tab_text=0x7f020024;
        public static final int default_ptr_flip=0x7f020025;
        public static final int default_ptr_rotate=0x7f020026;
        public static final int defaults=0x7f020027;
        public static final int delete=0x7f020028;
        public static final int dialog_select_type_bg=0x7f020029;
        public static final int dianhua_111=0x7f02002a;
        public static final int dianzi=0x7f02002b;
        public static final int dingdzx=0x7f02002c;
        public static final int dizhi2=0x7f02002d;
        public static final int edittext_line_bg=0x7f02002e;
        public static final int fangkaung2=0x7f02002f;
        public static final int fangkuang=0x7f020030;
        public static final int fenxiang=0x7f020031;
        public static final int gengduo=0x7f020032;
        public static final int gouwuche=0x7f020033;
        public static final int gouwuche2=0x7f020034;
        public static final int grxi_touxiang=0x7f020035;
        public static final int guanyuwomen=0x7f020036;
        public static final int h1=0x7f020037;
        public static final int h2=0x7f020038;
        public static final int h22=0x7f020039;
        public static final int h3=0x7f02003a;
        public static final int h32=0x7f02003b;
        public static final int h4=0x7f02003c;
        public static final int h42=0x7f02003d;
        public static final int h5=0x7f02003e;
        public static final int h52=0x7f02003f;
        public static final int header=0x7f020040;
        public static final int huatong=0x7f020041;
        public static final int ic_arrow=0x7f020042;
        public static final int ic_launcher=0x7f020043;
        public static final int icon_a=0x7f020044;
        public static final int icon_arrow_left_brown=0x7f020045;
        public static final int icon_arrow_right=0x7f020046;
        public static final int icon_b=0x7f020047;
        public static final int icon_clock_red=0x7f020048;
        public static final int icon_close=0x7f020049;
        public static final int icon_lock=0x7f02004a;
        public static final int icon_m=0x7f02004b;
        public static final int icon_menu=0x7f02004c;
        public static final int icon_menu_01=0x7f02004d;
        public static final int icon_menu_02=0x7f02004e;
        public static final int icon_menu_03=0x7f02004f;
        public static final int icon_menu_04=0x7f020050;
        public static final int icon_menu_05=0x7f020051;
        public static final int icon_menu_06=0x7f020052;
        public static final int icon_messages=0x7f020053;
        public static final int icon_new=0x7f020054;
        public static final int icon_poi=0x7f020055;
        public static final int icon_right_gray=0x7f020056;
        public static final int icon_round_right=0x7f020057;
        public static final int icon_search=0x7f020058;
        public static final int icon_search_gray=0x7f020059;
        public static final int icon_setting=0x7f02005a;
        public static final int index_icon_bg=0x7f02005b;
        public static final int index_icon_bg2=0x7f02005c;
        public static final int index_icon_bg3=0x7f02005d;
        public static final int index_icon_bg4=0x7f02005e;
        public static final int index_icon_bg5=0x7f02005f;
        public static final int index_logo=0x7f020060;
        public static final int indicator_arrow=0x7f020061;
        public static final int indicator_bg_bottom=0x7f020062;
        public static final int indicator_bg_top=0x7f020063;
        public static final int input_text=0x7f020064;
        public static final int iphone=0x7f020065;
        public static final int jfjl=0x7f020066;
        public static final int msg=0x7f020067;
        public static final int naozhong=0x7f020068;
        public static final int ouiyo=0x7f020069;
        public static final int pin_progress_pinned=0x7f02006a;
        public static final int pin_progress_shadow=0x7f02006b;
        public static final int pin_progress_unpinned=0x7f02006c;
        public static final int progress=0x7f02006d;
        public static final int qq_login=0x7f02006e;
        public static final int regsiter=0x7f02006f;
        public static final int remmeber_pass=0x7f020070;
        public static final int round_yellow=0x7f020071;
        public static final int shadow=0x7f020072;
        public static final int shanchueee=0x7f020073;
        public static final int shezhi=0x7f020074;
        public static final int shouji=0x7f020075;
        public static final int sidewayssky=0x7f020076;
        public static final int sina_login=0x7f020077;
        public static final int ssdk_auth_title_back=0x7f020078;
        public static final int ssdk_back_arr=0x7f020079;
        public static final int ssdk_logo=0x7f02007a;
        public static final int ssdk_title_div=0x7f02007b;
        public static final int suo=0x7f02007c;
        public static final int tab1=0x7f02007d;
        public static final int tab_selector=0x7f02007e;
        public static final int tehui=0x7f02007f;
        public static final int temp_index_bar=0x7f020080;
        public static final int temp_index_round=0x7f020081;
        public static final int tempbg=0x7f020082;
        public static final int toast=0x7f020083;
        public static final int tuijian=0x7f020084;
        public static final int type_bg=0x7f020085;
        public static final int type_bg2=0x7f020086;
        public static final int tyuytuuy=0x7f020087;
        public static final int wdfk=0x7f020088;
        public static final int wdshoucang=0x7f020089;
        public static final int weixin_login=0x7f02008a;
        public static final int wodehuodong=0x7f02008b;
        public static final int xiaobiaoqian=0x7f02008c;
        public static final int xihuantu=0x7f02008d;
        public static final int xinfeng=0x7f02008e;
        public static final int xings=0x7f02008f;
        public static final int zhuanshi=0x7f020090;
        public static final int zhuxiaodl=0x7f020091;
    }
    public static final class id {
        public static final int ImageView01=0x7f07001f;
        public static final int ImageView02=0x7f070024;
        public static final int ImageView03=0x7f070054;
        public static final int ImageView04=0x7f070052;
        public static final int ImageView05=0x7f070050;
        public static final int ImageView12=0x7f07005f;
        public static final int TextView01=0x7f070073;
        public static final int TextView02=0x7f070072;
        public static final int TextView03=0x7f070081;
        public static final int TextView04=0x7f07007f;
        public static final int TextView05=0x7f07007b;
        public static final int TextView06=0x7f07007d;
        public static final int TextView07=0x7f070079;
        public static final int a=0x7f0700ae;
        public static final int action_settings=0x7f07010b;
        public static final int add=0x7f0700c9;
        public static final int b=0x7f0700af;
        public static final int bean=0x7f0700b9;
        public static final int both=0x7f07000c;
        public static final int bottom=0x7f070015;
        public static final int bottomUp=0x7f070008;
        public static final int bottom_view=0x7f070093;
        public static final int bt_start=0x7f07001c;
        public static final int btn_buy=0x7f0700d8;
        public static final int btn_code=0x7f070021;
        public static final int btn_login=0x7f07002a;
        public static final int btn_submit=0x7f070022;
        public static final int buttom_layout1=0x7f0700f9;
        public static final int buttom_layout2=0x7f0700fb;
        public static final int buttom_layout3=0x7f0700fd;
        public static final int buttom_layout4=0x7f0700ff;
        public static final int buttom_layout5=0x7f070101;
        public static final int buttom_text1=0x7f0700fa;
        public static final int buttom_text2=0x7f0700fc;
        public static final int buttom_text3=0x7f0700fe;
        public static final int buttom_text4=0x7f070100;
        public static final int buttom_text5=0x7f070102;
        public static final int button=0x7f07008f;
        public static final int c=0x7f0700b0;
        public static final int checkbox1=0x7f07009d;
        public static final int checkbox2=0x7f07009e;
        public static final int checkbox3=0x7f07009f;
        public static final int checkbox4=0x7f0700a0;
        public static final int common=0x7f070037;
        public static final int confirm_button=0x7f070034;
        public static final int contain=0x7f07008d;
        public static final int content=0x7f0700c0;
        public static final int content_container=0x7f070092;
        public static final int content_frame=0x7f070084;
        public static final int d=0x7f0700b1;
        public static final int delete=0x7f0700ca;
        public static final int dialog_layout=0x7f0700cf;
        public static final int disabled=0x7f07000d;
        public static final int down1=0x7f0700ba;
        public static final int down2=0x7f0700bb;
        public static final int down3=0x7f0700bc;
        public static final int down4=0x7f0700bd;
        public static final int down5=0x7f0700be;
        public static final int down6=0x7f0700bf;
        public static final int e=0x7f0700b2;
        public static final int edit=0x7f0700a7;
        public static final int editText1=0x7f070047;
        public static final int empty_view=0x7f0700e0;
        public static final int emtpy=0x7f0700e8;
        public static final int et_code=0x7f070020;
        public static final int et_content=0x7f070029;
        public static final int et_firstname=0x7f070061;
        public static final int et_lastname=0x7f070063;
        public static final int et_lovetea=0x7f07006e;
        public static final int et_mail=0x7f07001e;
        public static final int et_newpwd=0x7f070026;
        public static final int et_newpwd_again=0x7f070027;
        public static final int et_nickname=0x7f07005b;
        public static final int et_oldpwd=0x7f070025;
        public static final int et_phone=0x7f070023;
        public static final int et_search=0x7f0700f1;
        public static final int f=0x7f0700b3;
        public static final int fl_inner=0x7f0700e3;
        public static final int flip=0x7f070013;
        public static final int footer_container=0x7f070096;
        public static final int forget_password_text=0x7f07003c;
        public static final int fullscreen=0x7f070006;
        public static final int g=0x7f0700b4;
        public static final int gridview=0x7f070001;
        public static final int gv_city=0x7f070103;
        public static final int h=0x7f0700b5;
        public static final int header_container=0x7f070094;
        public static final int hint=0x7f070030;
        public static final int hint_text=0x7f0700d0;
        public static final int home_list=0x7f070086;
        public static final int id=0x7f0700c5;
        public static final int identifying_code_button=0x7f07002f;
        public static final int identifying_code_edit=0x7f07002e;
        public static final int identifying_code_layout=0x7f07002d;
        public static final int imageView1=0x7f07001d;
        public static final int imageView2=0x7f0700d9;
        public static final int index_back_layout=0x7f0700ec;
        public static final int index_commodity_details_layout=0x7f0700f7;
        public static final int index_search_layout=0x7f0700f3;
        public static final int index_vote_layout=0x7f0700f8;
        public static final int input=0x7f0700c8;
        public static final int is_answer=0x7f0700c6;
        public static final int iv_01=0x7f070058;
        public static final int iv_1=0x7f0700d6;
        public static final int iv_bg=0x7f0700da;
        public static final int iv_delete=0x7f070048;
        public static final int iv_goto=0x7f07004d;
        public static final int iv_main=0x7f07001a;
        public static final int iv_message=0x7f07004b;
        public static final int iv_qq=0x7f070042;
        public static final int iv_search=0x7f0700f0;
        public static final int iv_user=0x7f07004c;
        public static final int iv_userimg=0x7f070059;
        public static final int json=0x7f0700b7;
        public static final int judge=0x7f0700b6;
        public static final int keys=0x7f0700c4;
        public static final int lay_down=0x7f070017;
        public static final int left=0x7f070004;
        public static final int leftToRight=0x7f070009;
        public static final int limit=0x7f0700ce;
        public static final int list=0x7f070095;
        public static final int listView=0x7f0700aa;
        public static final int list_view=0x7f07004a;
        public static final int ll_points=0x7f07010a;
        public static final int ll_qq=0x7f070041;
        public static final int ll_start=0x7f07001b;
        public static final int ll_weibo=0x7f070044;
        public static final int ll_weixin=0x7f070045;
        public static final int loading_view=0x7f0700df;
        public static final int login_button=0x7f07003d;
        public static final int login_layout=0x7f070038;
        public static final int lt_demo=0x7f07008e;
        public static final int lv_special=0x7f070099;
        public static final int lv_types=0x7f070097;
        public static final int manualOnly=0x7f07000e;
        public static final int map=0x7f0700b8;
        public static final int margin=0x7f070007;
        public static final int menu_frame=0x7f0700e1;
        public static final int msg=0x7f070085;
        public static final int next=0x7f070088;
        public static final int next2=0x7f070089;
        public static final int next3=0x7f07008a;
        public static final int next4=0x7f07008b;
        public static final int next5=0x7f07008c;
        public static final int next_button=0x7f070077;
        public static final int no_button=0x7f0700d3;
        public static final int onclick=0x7f07009b;
        public static final int onlongclick=0x7f07009c;
        public static final int outmost_container=0x7f070090;
        public static final int parents=0x7f070036;
        public static final int password_edit=0x7f070032;
        public static final int password_layout=0x7f070031;
        public static final int phone_edit=0x7f07002c;
        public static final int photo=0x7f0700c1;
        public static final int pin_progress_1=0x7f0700c2;
        public static final int preview_view=0x7f0700e2;
        public static final int progress=0x7f0700ac;
        public static final int protocol_layout=0x7f070074;
        public static final int protocol_text=0x7f070076;
        public static final int pullDownFromTop=0x7f07000f;
        public static final int pullFromEnd=0x7f070010;
        public static final int pullFromStart=0x7f070011;
        public static final int pullUpFromBottom=0x7f070012;
        public static final int pull_out=0x7f070018;
        public static final int pull_to_refresh_image=0x7f0700e4;
        public static final int pull_to_refresh_progress=0x7f0700e5;
        public static final int pull_to_refresh_sub_text=0x7f0700e7;
        public static final int pull_to_refresh_text=0x7f0700e6;
        public static final int radio=0x7f0700a1;
        public static final int radiobutton1=0x7f0700a2;
        public static final int radiobutton2=0x7f0700a3;
        public static final int radiobutton3=0x7f0700a4;
        public static final int radiobutton4=0x7f0700a5;
        public static final int register_button=0x7f07003e;
        public static final int register_layout=0x7f07002b;
        public static final int remember_password_layout=0x7f07003a;
        public static final int result=0x7f0700ab;
        public static final int right=0x7f070005;
        public static final int rightToLeft=0x7f07000a;
        public static final int rl_about=0x7f070082;
        public static final int rl_addrs=0x7f070071;
        public static final int rl_back=0x7f0700ed;
        public static final int rl_callback=0x7f070080;
        public static final int rl_car=0x7f070053;
        public static final int rl_changepwd=0x7f07006f;
        public static final int rl_city=0x7f0700ee;
        public static final int rl_clear=0x7f07007e;
        public static final int rl_close=0x7f0700f2;
        public static final int rl_content=0x7f070046;
        public static final int rl_doc=0x7f070051;
        public static final int rl_email=0x7f07006a;
        public static final int rl_index=0x7f07004f;
        public static final int rl_integral=0x7f070055;
        public static final int rl_logout=0x7f07007a;
        public static final int rl_menu=0x7f0700f6;
        public static final int rl_more=0x7f070057;
        public static final int rl_phone=0x7f070067;
        public static final int rl_pickdate=0x7f070064;
        public static final int rl_setting=0x7f0700f5;
        public static final int rl_sex=0x7f07005c;
        public static final int rl_share=0x7f07007c;
        public static final int rl_type_bg=0x7f0700db;
        public static final int rl_updata=0x7f070078;
        public static final int rl_vote=0x7f070056;
        public static final int rotate=0x7f070014;
        public static final int row_title=0x7f0700dc;
        public static final int scrollview=0x7f070003;
        public static final int second_password_edit=0x7f070033;
        public static final int select=0x7f0700cc;
        public static final int selected_view=0x7f070000;
        public static final int send=0x7f0700ad;
        public static final int server_id=0x7f0700c7;
        public static final int spinner=0x7f0700a6;
        public static final int sql_list=0x7f0700c3;
        public static final int test=0x7f070087;
        public static final int test2=0x7f0700a9;
        public static final int textView1=0x7f070043;
        public static final int textView2=0x7f07005a;
        public static final int third_login_title=0x7f07003f;
        public static final int top=0x7f070016;
        public static final int topDown=0x7f07000b;
        public static final int top_view=0x7f070091;
        public static final int touch=0x7f0700a8;
        public static final int tv=0x7f0700cd;
        public static final int tv_1=0x7f0700dd;
        public static final int tv_2=0x7f0700de;
        public static final int tv_bg=0x7f070070;
        public static final int tv_birthday=0x7f070066;
        public static final int tv_cancel=0x7f070107;
        public static final int tv_city=0x7f0700ef;
        public static final int tv_city_now=0x7f070049;
        public static final int tv_cw=0x7f07005d;
        public static final int tv_dh=0x7f070068;
        public static final int tv_email=0x7f07006c;
        public static final int tv_line=0x7f070062;
        public static final int tv_loginstate=0x7f0700f4;
        public static final int tv_name=0x7f0700d4;
        public static final int tv_nick=0x7f07004e;
        public static final int tv_phone=0x7f070069;
        public static final int tv_price=0x7f0700d7;
        public static final int tv_sex=0x7f07005e;
        public static final int tv_sina=0x7f070104;
        public static final int tv_sr=0x7f070065;
        public static final int tv_tea=0x7f07006d;
        public static final int tv_time=0x7f070040;
        public static final int tv_title=0x7f0700d5;
        public static final int tv_toast=0x7f070108;
        public static final int tv_top=0x7f070083;
        public static final int tv_weixin=0x7f070106;
        public static final int tv_weixin_friend=0x7f070105;
        public static final int tv_xs=0x7f070060;
        public static final int tv_yx=0x7f07006b;
        public static final int update=0x7f0700cb;
        public static final int updatehelper_notification_progress_icon=0x7f0700e9;
        public static final int updatehelper_notification_progress_pb=0x7f0700ea;
        public static final int updatehelper_notification_progress_tv=0x7f0700eb;
        public static final int username_edit=0x7f070039;
        public static final int view_container=0x7f070098;
        public static final int viewpaper_index=0x7f07009a;
        public static final int viewpaper_main=0x7f070109;
        public static final int vote_button=0x7f070028;
        public static final int webview=0x7f070002;
        public static final int webview_url=0x7f070019;
        public static final int wv_content=0x7f070035;
        public static final int yes_button=0x7f0700d1;
        public static final int yes_no_button=0x7f0700d2;
        public static final int yes_or_no=0x7f07003b;
        public static final int yes_or_no_layout=0x7f070075;
    }
    public static final class integer {
        public static final int animation_default_duration=0x7f060001;
        public static final int num_cols=0x7f060000;
    }
    public static final class layout {
        public static final int ac_base_webview=0x7f030000;
        public static final int ac_boot_child=0x7f030001;
        public static final int ac_changemail=0x7f030002;
        public static final int ac_changephone=0x7f030003;
        public static final int ac_changepwd=0x7f030004;
        public static final int ac_commodity_details=0x7f030005;
        public static final int ac_feed=0x7f030006;
        public static final int ac_find_password=0x7f030007;
        public static final int ac_help=0x7f030008;
        public static final int ac_home=0x7f030009;
        public static final int ac_index_viewpaper=0x7f03000a;
        public static final int ac_login=0x7f03000b;
        public static final int ac_main=0x7f03000c;
        public static final int ac_map_cityselect=0x7f03000d;
        public static final int ac_menu=0x7f03000e;
        public static final int ac_personal=0x7f03000f;
        public static final int ac_protocol_register=0x7f030010;
        public static final int ac_register_first=0x7f030011;
        public static final int ac_register_second=0x7f030012;
        public static final int ac_setting=0x7f030013;
        public static final int ac_webview_search=0x7f030014;
        public static final int ac_webview_vote_rule=0x7f030015;
        public static final int activity_com=0x7f030016;
        public static final int activity_fragment_main=0x7f030017;
        public static final int activity_left=0x7f030018;
        public static final int activity_main=0x7f030019;
        public static final int activity_main2=0x7f03001a;
        public static final int activity_main3=0x7f03001b;
        public static final int activity_main4=0x7f03001c;
        public static final int activity_main5=0x7f03001d;
        public static final int base_container=0x7f03001e;
        public static final int dialog_grid=0x7f03001f;
        public static final int dialog_list=0x7f030020;
        public static final int dialog_select_type=0x7f030021;
        public static final int dialog_view=0x7f030022;
        public static final int fm_main_special=0x7f030023;
        public static final int fm_menu=0x7f030024;
        public static final int fm_toupiao=0x7f030025;
        public static final int fragment_home=0x7f030026;
        public static final int fragment_leftmenu=0x7f030027;
        public static final int fragment_main1=0x7f030028;
        public static final int fragment_main2=0x7f030029;
        public static final int fragment_main3=0x7f03002a;
        public static final int fragment_main4=0x7f03002b;
        public static final int fragment_main5=0x7f03002c;
        public static final int fragment_main6=0x7f03002d;
        public static final int fragment_main7=0x7f03002e;
        public static final int fragment_main8=0x7f03002f;
        public static final int fragment_onepicture=0x7f030030;
        public static final int fragment_sql=0x7f030031;
        public static final int grid_item=0x7f030032;
        public static final int index_bar_view=0x7f030033;
        public static final int item_dialog=0x7f030034;
        public static final int item_dialog_two=0x7f030035;
        public static final int item_dialog_two_button=0x7f030036;
        public static final int item_hot_city=0x7f030037;
        public static final int item_index_jingxuan=0x7f030038;
        public static final int item_index_new=0x7f030039;
        public static final int item_main_special=0x7f03003a;
        public static final int item_main_special_type_two=0x7f03003b;
        public static final int item_select_city=0x7f03003c;
        public static final int item_select_type=0x7f03003d;
        public static final int list_item=0x7f03003e;
        public static final int loading_empty_view=0x7f03003f;
        public static final int menu_frame=0x7f030040;
        public static final int preview_view=0x7f030041;
        public static final int pull_to_refresh_header_horizontal=0x7f030042;
        public static final int pull_to_refresh_header_vertical=0x7f030043;
        public static final int section_row_view=0x7f030044;
        public static final int tab_guide=0x7f030045;
        public static final int test_listview=0x7f030046;
        public static final int updatehelper_notification_progress=0x7f030047;
        public static final int view_com_title_back=0x7f030048;
        public static final int view_com_top=0x7f030049;
        public static final int view_com_top_close=0x7f03004a;
        public static final int view_com_top_leftback_righttext=0x7f03004b;
        public static final int view_com_top_leftback_search=0x7f03004c;
        public static final int view_com_top_sec=0x7f03004d;
        public static final int view_com_top_title=0x7f03004e;
        public static final int view_com_top_title_back_shop=0x7f03004f;
        public static final int view_com_top_vote_title=0x7f030050;
        public static final int view_index_buttom=0x7f030051;
        public static final int view_list_empty=0x7f030052;
        public static final int view_map_list_header=0x7f030053;
        public static final int view_share=0x7f030054;
        public static final int view_tabhost_main=0x7f030055;
        public static final int view_toast=0x7f030056;
        public static final int view_viewpaerwithpoint=0x7f030057;
    }
    public static final class menu {
        public static final int main=0x7f0c0000;
    }
    public static final class string {
        public static final int action_settings=0x7f080001;
        public static final int app_name=0x7f080000;
        public static final int baidutieba=0x7f08004f;
        public static final int baidutieba_client_inavailable=0x7f080021;
        public static final int bluetooth=0x7f080045;
        public static final int confirm_button_text=0x7f080067;
        public static final int douban=0x7f080032;
        public static final int down1=0x7f080004;
        public static final int down2=0x7f080005;
        public static final int down3=0x7f080006;
        public static final int down4=0x7f080007;
        public static final int down5=0x7f080008;
        public static final int down6=0x7f080009;
        public static final int down7=0x7f08000b;
        public static final int down8=0x7f08000c;
        public static final int dropbox=0x7f08003c;
        public static final int email=0x7f08002d;
        public static final int err=0x7f080003;
        public static final int evernote=0x7f080034;
        public static final int facebook=0x7f080029;
        public static final int facebookmessenger=0x7f08004e;
        public static final int flickr=0x7f08003a;
        public static final int foursquare=0x7f080037;
        public static final int google_plus_client_inavailable=0x7f080018;
        public static final int googleplus=0x7f080036;
        public static final int hello_world=0x7f080002;
        public static final int hint_text=0x7f080060;
        public static final int identifying_code_text=0x7f08005f;
        public static final int identifying_code_text_hint=0x7f08005e;
        public static final int immediately_vote=0x7f080068;
        public static final int input_password=0x7f080065;
        public static final int input_password_again=0x7f080066;
        public static final int instagram=0x7f08003e;
        public static final int instagram_client_inavailable=0x7f08001b;
        public static final int instapager_email_or_password_incorrect=0x7f08004d;
        public static final int instapager_login_html=0x7f08000d;
        public static final int instapaper=0x7f080048;
        public static final int instapaper_email=0x7f080049;
        public static final int instapaper_login=0x7f08004b;
        public static final int instapaper_logining=0x7f08004c;
        public static final int instapaper_pwd=0x7f08004a;
        public static final int kaixin=0x7f08002c;
        public static final int kakaostory=0x7f080043;
        public static final int kakaostory_client_inavailable=0x7f08001f;
        public static final int kakaotalk=0x7f080042;
        public static final int kakaotalk_client_inavailable=0x7f08001e;
        public static final int laiwang=0x7f080050;
        public static final int laiwang_client_inavailable=0x7f080022;
        public static final int laiwangmoments=0x7f080051;
        public static final int line=0x7f080044;
        public static final int line_client_inavailable=0x7f08001d;
        public static final int linkedin=0x7f080035;
        public static final int login=0x7f08005a;
        public static final int mingdao=0x7f080041;
        public static final int mingdao_share_content=0x7f080055;
        public static final int neteasemicroblog=0x7f080031;
        public static final int next_button_text=0x7f080062;
        public static final int no_network_connection_toast=0x7f08000a;
        public static final int phone_text=0x7f08005d;
        public static final int pinterest=0x7f080039;
        public static final int pinterest_client_inavailable=0x7f08001a;
        public static final int pocket=0x7f080047;
        public static final int protocol_no=0x7f080064;
        public static final int protocol_title=0x7f080061;
        public static final int protocol_yes=0x7f080063;
        public static final int pull_to_refresh_from_bottom_pull_label=0x7f080011;
        public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f080013;
        public static final int pull_to_refresh_from_bottom_release_label=0x7f080012;
        public static final int pull_to_refresh_pull_label=0x7f08000e;
        public static final int pull_to_refresh_refreshing_label=0x7f080010;
        public static final int pull_to_refresh_release_label=0x7f08000f;
        public static final int qq=0x7f080038;
        public static final int qq_client_inavailable=0x7f080019;
        public static final int qzone=0x7f080025;
        public static final int register=0x7f08005b;
        public static final int remember_password=0x7f080059;
        public static final int renren=0x7f08002b;
        public static final int share_to_baidutieba=0x7f080052;
        public static final int share_to_mingdao=0x7f080056;
        public static final int share_to_qq=0x7f080054;
        public static final int share_to_qzone=0x7f080053;
        public static final int share_to_qzone_default=0x7f080057;
        public static final int shortmessage=0x7f08002e;
        public static final int sinaweibo=0x7f080023;
        public static final int sohumicroblog=0x7f08002f;
        public static final int sohusuishenkan=0x7f080030;
        public static final int tencentweibo=0x7f080024;
        public static final int tumblr=0x7f08003b;
        public static final int twitter=0x7f08002a;
        public static final int use_login_button=0x7f080058;
        public static final int vkontakte=0x7f08003d;
        public static final int website=0x7f080015;
        public static final int wechat=0x7f080026;
        public static final int wechat_client_inavailable=0x7f080017;
        public static final int wechatfavorite=0x7f080028;
        public static final int wechatmoments=0x7f080027;
        public static final int weibo_oauth_regiseter=0x7f080014;
        public static final int weibo_upload_content=0x7f080016;
        public static final int whatsapp=0x7f080046;
        public static final int whatsapp_client_inavailable=0x7f080020;
        public static final int yes=0x7f08005c;
        public static final int yixin=0x7f08003f;
        public static final int yixin_client_inavailable=0x7f08001c;
        public static final int yixinmoments=0x7f080040;
        public static final int youdao=0x7f080033;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
        public static final int login_Transparent=0x7f090002;
        public static final int view_top_text_center=0x7f090003;
    }
    public static final class styleable {
        /** Attributes that can be used with a CircleImageView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #CircleImageView_border_color com.garteno.zgcc:border_color}</code></td><td></td></tr>
           <tr><td><code>{@link #CircleImageView_border_width com.garteno.zgcc:border_width}</code></td><td></td></tr>
           </table>
           @see #CircleImageView_border_color
           @see #CircleImageView_border_width
         */
        public static final int[] CircleImageView = {
            0x7f010029, 0x7f01002a
        };
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#border_color}
          attribute's value can be found in the {@link #CircleImageView} array.
          @attr name com.garteno.zgcc:border_color
        */
        public static final int CircleImageView_border_color = 1;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#border_width}
          attribute's value can be found in the {@link #CircleImageView} array.
          @attr name com.garteno.zgcc:border_width
        */
        public static final int CircleImageView_border_width = 0;
        /** Attributes that can be used with a HorizontalListView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #HorizontalListView_android_divider android:divider}</code></td><td></td></tr>
           <tr><td><code>{@link #HorizontalListView_android_fadingEdgeLength android:fadingEdgeLength}</code></td><td></td></tr>
           <tr><td><code>{@link #HorizontalListView_android_requiresFadingEdge android:requiresFadingEdge}</code></td><td></td></tr>
           <tr><td><code>{@link #HorizontalListView_dividerWidth com.garteno.zgcc:dividerWidth}</code></td><td></td></tr>
           </table>
           @see #HorizontalListView_android_divider
           @see #HorizontalListView_android_fadingEdgeLength
           @see #HorizontalListView_android_requiresFadingEdge
           @see #HorizontalListView_dividerWidth
         */
        public static final int[] HorizontalListView = {
            0x010100e0, 0x01010129, 0x010103a5, 0x7f01000e
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#divider}
          attribute's value can be found in the {@link #HorizontalListView} array.
          @attr name android:divider
        */
        public static final int HorizontalListView_android_divider = 1;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#fadingEdgeLength}
          attribute's value can be found in the {@link #HorizontalListView} array.
          @attr name android:fadingEdgeLength
        */
        public static final int HorizontalListView_android_fadingEdgeLength = 0;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#requiresFadingEdge}
          attribute's value can be found in the {@link #HorizontalListView} array.
          @attr name android:requiresFadingEdge
        */
        public static final int HorizontalListView_android_requiresFadingEdge = 2;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#dividerWidth}
          attribute's value can be found in the {@link #HorizontalListView} array.
          @attr name com.garteno.zgcc:dividerWidth
        */
        public static final int HorizontalListView_dividerWidth = 3;
        /** Attributes that can be used with a PullToRefresh.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #PullToRefresh_ptrAdapterViewBackground com.garteno.zgcc:ptrAdapterViewBackground}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrAnimationStyle com.garteno.zgcc:ptrAnimationStyle}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrDrawable com.garteno.zgcc:ptrDrawable}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrDrawableBottom com.garteno.zgcc:ptrDrawableBottom}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrDrawableEnd com.garteno.zgcc:ptrDrawableEnd}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrDrawableStart com.garteno.zgcc:ptrDrawableStart}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrDrawableTop com.garteno.zgcc:ptrDrawableTop}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrHeaderBackground com.garteno.zgcc:ptrHeaderBackground}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrHeaderSubTextColor com.garteno.zgcc:ptrHeaderSubTextColor}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrHeaderTextAppearance com.garteno.zgcc:ptrHeaderTextAppearance}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrHeaderTextColor com.garteno.zgcc:ptrHeaderTextColor}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrListViewExtrasEnabled com.garteno.zgcc:ptrListViewExtrasEnabled}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrMode com.garteno.zgcc:ptrMode}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrOverScroll com.garteno.zgcc:ptrOverScroll}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrRefreshableViewBackground com.garteno.zgcc:ptrRefreshableViewBackground}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrRotateDrawableWhilePulling com.garteno.zgcc:ptrRotateDrawableWhilePulling}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrScrollingWhileRefreshingEnabled com.garteno.zgcc:ptrScrollingWhileRefreshingEnabled}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrShowIndicator com.garteno.zgcc:ptrShowIndicator}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrSubHeaderTextAppearance com.garteno.zgcc:ptrSubHeaderTextAppearance}</code></td><td></td></tr>
           </table>
           @see #PullToRefresh_ptrAdapterViewBackground
           @see #PullToRefresh_ptrAnimationStyle
           @see #PullToRefresh_ptrDrawable
           @see #PullToRefresh_ptrDrawableBottom
           @see #PullToRefresh_ptrDrawableEnd
           @see #PullToRefresh_ptrDrawableStart
           @see #PullToRefresh_ptrDrawableTop
           @see #PullToRefresh_ptrHeaderBackground
           @see #PullToRefresh_ptrHeaderSubTextColor
           @see #PullToRefresh_ptrHeaderTextAppearance
           @see #PullToRefresh_ptrHeaderTextColor
           @see #PullToRefresh_ptrListViewExtrasEnabled
           @see #PullToRefresh_ptrMode
           @see #PullToRefresh_ptrOverScroll
           @see #PullToRefresh_ptrRefreshableViewBackground
           @see #PullToRefresh_ptrRotateDrawableWhilePulling
           @see #PullToRefresh_ptrScrollingWhileRefreshingEnabled
           @see #PullToRefresh_ptrShowIndicator
           @see #PullToRefresh_ptrSubHeaderTextAppearance
         */
        public static final int[] PullToRefresh = {
            0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019,
            0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d,
            0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021,
            0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025,
            0x7f010026, 0x7f010027, 0x7f010028
        };
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#ptrAdapterViewBackground}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.garteno.zgcc:ptrAdapterViewBackground
        */
        public static final int PullToRefresh_ptrAdapterViewBackground = 16;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#ptrAnimationStyle}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.garteno.zgcc:ptrAnimationStyle
        */
        public static final int PullToRefresh_ptrAnimationStyle = 12;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#ptrDrawable}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.garteno.zgcc:ptrDrawable
        */
        public static final int PullToRefresh_ptrDrawable = 6;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#ptrDrawableBottom}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.garteno.zgcc:ptrDrawableBottom
        */
        public static final int PullToRefresh_ptrDrawableBottom = 18;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#ptrDrawableEnd}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.garteno.zgcc:ptrDrawableEnd
        */
        public static final int PullToRefresh_ptrDrawableEnd = 8;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#ptrDrawableStart}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.garteno.zgcc:ptrDrawableStart
        */
        public static final int PullToRefresh_ptrDrawableStart = 7;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#ptrDrawableTop}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.garteno.zgcc:ptrDrawableTop
        */
        public static final int PullToRefresh_ptrDrawableTop = 17;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#ptrHeaderBackground}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.garteno.zgcc:ptrHeaderBackground
        */
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#ptrHeaderSubTextColor}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.garteno.zgcc:ptrHeaderSubTextColor
        */
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#ptrHeaderTextAppearance}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.garteno.zgcc:ptrHeaderTextAppearance
        */
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#ptrHeaderTextColor}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.garteno.zgcc:ptrHeaderTextColor
        */
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#ptrListViewExtrasEnabled}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.garteno.zgcc:ptrListViewExtrasEnabled
        */
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#ptrMode}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.garteno.zgcc:ptrMode
        */
        public static final int PullToRefresh_ptrMode = 4;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#ptrOverScroll}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.garteno.zgcc:ptrOverScroll
        */
        public static final int PullToRefresh_ptrOverScroll = 9;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#ptrRefreshableViewBackground}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.garteno.zgcc:ptrRefreshableViewBackground
        */
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#ptrRotateDrawableWhilePulling}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.garteno.zgcc:ptrRotateDrawableWhilePulling
        */
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#ptrScrollingWhileRefreshingEnabled}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.garteno.zgcc:ptrScrollingWhileRefreshingEnabled
        */
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#ptrShowIndicator}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.garteno.zgcc:ptrShowIndicator
        */
        public static final int PullToRefresh_ptrShowIndicator = 5;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#ptrSubHeaderTextAppearance}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.garteno.zgcc:ptrSubHeaderTextAppearance
        */
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
        /** Attributes that can be used with a SlidingDrawer.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #SlidingDrawer_allowSingleTap com.garteno.zgcc:allowSingleTap}</code></td><td></td></tr>
           <tr><td><code>{@link #SlidingDrawer_animateOnClick com.garteno.zgcc:animateOnClick}</code></td><td></td></tr>
           <tr><td><code>{@link #SlidingDrawer_collapsedOffset com.garteno.zgcc:collapsedOffset}</code></td><td></td></tr>
           <tr><td><code>{@link #SlidingDrawer_content com.garteno.zgcc:content}</code></td><td></td></tr>
           <tr><td><code>{@link #SlidingDrawer_expandedOffset com.garteno.zgcc:expandedOffset}</code></td><td></td></tr>
           <tr><td><code>{@link #SlidingDrawer_handle com.garteno.zgcc:handle}</code></td><td></td></tr>
           <tr><td><code>{@link #SlidingDrawer_orientation com.garteno.zgcc:orientation}</code></td><td></td></tr>
           </table>
           @see #SlidingDrawer_allowSingleTap
           @see #SlidingDrawer_animateOnClick
           @see #SlidingDrawer_collapsedOffset
           @see #SlidingDrawer_content
           @see #SlidingDrawer_expandedOffset
           @see #SlidingDrawer_handle
           @see #SlidingDrawer_orientation
         */
        public static final int[] SlidingDrawer = {
            0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012,
            0x7f010013, 0x7f010014, 0x7f010015
        };
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#allowSingleTap}
          attribute's value can be found in the {@link #SlidingDrawer} array.
          @attr name com.garteno.zgcc:allowSingleTap
        */
        public static final int SlidingDrawer_allowSingleTap = 5;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#animateOnClick}
          attribute's value can be found in the {@link #SlidingDrawer} array.
          @attr name com.garteno.zgcc:animateOnClick
        */
        public static final int SlidingDrawer_animateOnClick = 6;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#collapsedOffset}
          attribute's value can be found in the {@link #SlidingDrawer} array.
          @attr name com.garteno.zgcc:collapsedOffset
        */
        public static final int SlidingDrawer_collapsedOffset = 3;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#content}
          attribute's value can be found in the {@link #SlidingDrawer} array.
          @attr name com.garteno.zgcc:content
        */
        public static final int SlidingDrawer_content = 1;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#expandedOffset}
          attribute's value can be found in the {@link #SlidingDrawer} array.
          @attr name com.garteno.zgcc:expandedOffset
        */
        public static final int SlidingDrawer_expandedOffset = 4;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#handle}
          attribute's value can be found in the {@link #SlidingDrawer} array.
          @attr name com.garteno.zgcc:handle
        */
        public static final int SlidingDrawer_handle = 0;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#orientation}
          attribute's value can be found in the {@link #SlidingDrawer} array.
          @attr name com.garteno.zgcc:orientation
        */
        public static final int SlidingDrawer_orientation = 2;
        /** Attributes that can be used with a SlidingMenu.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #SlidingMenu_behindOffset com.garteno.zgcc:behindOffset}</code></td><td></td></tr>
           <tr><td><code>{@link #SlidingMenu_behindScrollScale com.garteno.zgcc:behindScrollScale}</code></td><td></td></tr>
           <tr><td><code>{@link #SlidingMenu_behindWidth com.garteno.zgcc:behindWidth}</code></td><td></td></tr>
           <tr><td><code>{@link #SlidingMenu_fadeDegree com.garteno.zgcc:fadeDegree}</code></td><td></td></tr>
           <tr><td><code>{@link #SlidingMenu_fadeEnabled com.garteno.zgcc:fadeEnabled}</code></td><td></td></tr>
           <tr><td><code>{@link #SlidingMenu_mode com.garteno.zgcc:mode}</code></td><td></td></tr>
           <tr><td><code>{@link #SlidingMenu_selectorDrawable com.garteno.zgcc:selectorDrawable}</code></td><td></td></tr>
           <tr><td><code>{@link #SlidingMenu_selectorEnabled com.garteno.zgcc:selectorEnabled}</code></td><td></td></tr>
           <tr><td><code>{@link #SlidingMenu_shadowDrawable com.garteno.zgcc:shadowDrawable}</code></td><td></td></tr>
           <tr><td><code>{@link #SlidingMenu_shadowWidth com.garteno.zgcc:shadowWidth}</code></td><td></td></tr>
           <tr><td><code>{@link #SlidingMenu_touchModeAbove com.garteno.zgcc:touchModeAbove}</code></td><td></td></tr>
           <tr><td><code>{@link #SlidingMenu_touchModeBehind com.garteno.zgcc:touchModeBehind}</code></td><td></td></tr>
           <tr><td><code>{@link #SlidingMenu_viewAbove com.garteno.zgcc:viewAbove}</code></td><td></td></tr>
           <tr><td><code>{@link #SlidingMenu_viewBehind com.garteno.zgcc:viewBehind}</code></td><td></td></tr>
           </table>
           @see #SlidingMenu_behindOffset
           @see #SlidingMenu_behindScrollScale
           @see #SlidingMenu_behindWidth
           @see #SlidingMenu_fadeDegree
           @see #SlidingMenu_fadeEnabled
           @see #SlidingMenu_mode
           @see #SlidingMenu_selectorDrawable
           @see #SlidingMenu_selectorEnabled
           @see #SlidingMenu_shadowDrawable
           @see #SlidingMenu_shadowWidth
           @see #SlidingMenu_touchModeAbove
           @see #SlidingMenu_touchModeBehind
           @see #SlidingMenu_viewAbove
           @see #SlidingMenu_viewBehind
         */
        public static final int[] SlidingMenu = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c, 0x7f01000d
        };
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#behindOffset}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr name com.garteno.zgcc:behindOffset
        */
        public static final int SlidingMenu_behindOffset = 3;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#behindScrollScale}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr name com.garteno.zgcc:behindScrollScale
        */
        public static final int SlidingMenu_behindScrollScale = 5;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#behindWidth}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr name com.garteno.zgcc:behindWidth
        */
        public static final int SlidingMenu_behindWidth = 4;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#fadeDegree}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr name com.garteno.zgcc:fadeDegree
        */
        public static final int SlidingMenu_fadeDegree = 11;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#fadeEnabled}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr name com.garteno.zgcc:fadeEnabled
        */
        public static final int SlidingMenu_fadeEnabled = 10;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#mode}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr name com.garteno.zgcc:mode
        */
        public static final int SlidingMenu_mode = 0;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#selectorDrawable}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr name com.garteno.zgcc:selectorDrawable
        */
        public static final int SlidingMenu_selectorDrawable = 13;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#selectorEnabled}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr name com.garteno.zgcc:selectorEnabled
        */
        public static final int SlidingMenu_selectorEnabled = 12;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#shadowDrawable}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr name com.garteno.zgcc:shadowDrawable
        */
        public static final int SlidingMenu_shadowDrawable = 8;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#shadowWidth}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr name com.garteno.zgcc:shadowWidth
        */
        public static final int SlidingMenu_shadowWidth = 9;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#touchModeAbove}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr name com.garteno.zgcc:touchModeAbove
        */
        public static final int SlidingMenu_touchModeAbove = 6;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#touchModeBehind}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr name com.garteno.zgcc:touchModeBehind
        */
        public static final int SlidingMenu_touchModeBehind = 7;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#viewAbove}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr name com.garteno.zgcc:viewAbove
        */
        public static final int SlidingMenu_viewAbove = 1;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#viewBehind}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr name com.garteno.zgcc:viewBehind
        */
        public static final int SlidingMenu_viewBehind = 2;
        /** Attributes that can be used with a SwipeLayout.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #SwipeLayout_drag_edge com.garteno.zgcc:drag_edge}</code></td><td></td></tr>
           <tr><td><code>{@link #SwipeLayout_horizontalSwipeOffset com.garteno.zgcc:horizontalSwipeOffset}</code></td><td></td></tr>
           <tr><td><code>{@link #SwipeLayout_show_mode com.garteno.zgcc:show_mode}</code></td><td></td></tr>
           <tr><td><code>{@link #SwipeLayout_verticalSwipeOffset com.garteno.zgcc:verticalSwipeOffset}</code></td><td></td></tr>
           </table>
           @see #SwipeLayout_drag_edge
           @see #SwipeLayout_horizontalSwipeOffset
           @see #SwipeLayout_show_mode
           @see #SwipeLayout_verticalSwipeOffset
         */
        public static final int[] SwipeLayout = {
            0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e
        };
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#drag_edge}
          attribute's value can be found in the {@link #SwipeLayout} array.
          @attr name com.garteno.zgcc:drag_edge
        */
        public static final int SwipeLayout_drag_edge = 0;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#horizontalSwipeOffset}
          attribute's value can be found in the {@link #SwipeLayout} array.
          @attr name com.garteno.zgcc:horizontalSwipeOffset
        */
        public static final int SwipeLayout_horizontalSwipeOffset = 1;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#show_mode}
          attribute's value can be found in the {@link #SwipeLayout} array.
          @attr name com.garteno.zgcc:show_mode
        */
        public static final int SwipeLayout_show_mode = 3;
        /**
          <p>This symbol is the offset where the {@link com.garteno.zgcc.R.attr#verticalSwipeOffset}
          attribute's value can be found in the {@link #SwipeLayout} array.
          @attr name com.garteno.zgcc:verticalSwipeOffset
        */
        public static final int SwipeLayout_verticalSwipeOffset = 2;
    };
}
