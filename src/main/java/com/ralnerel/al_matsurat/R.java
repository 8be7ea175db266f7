package com.ralnerel.al_matsurat;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int bag1=0x7f020000;
        public static final int bag10=0x7f020001;
        public static final int bag11=0x7f020002;
        public static final int bag12=0x7f020003;
        public static final int bag13=0x7f020004;
        public static final int bag14=0x7f020005;
        public static final int bag15=0x7f020006;
        public static final int bag16=0x7f020007;
        public static final int bag17=0x7f020008;
        public static final int bag18=0x7f020009;
        public static final int bag19=0x7f02000a;
        public static final int bag2=0x7f02000b;
        public static final int bag20=0x7f02000c;
        public static final int bag21pa=0x7f02000d;
        public static final int bag21pi=0x7f02000e;
        public static final int bag22pa=0x7f02000f;
        public static final int bag22pi=0x7f020010;
        public static final int bag23=0x7f020011;
        public static final int bag24=0x7f020012;
        public static final int bag25=0x7f020013;
        public static final int bag26=0x7f020014;
        public static final int bag27=0x7f020015;
        public static final int bag28=0x7f020016;
        public static final int bag3=0x7f020017;
        public static final int bag4=0x7f020018;
        public static final int bag5=0x7f020019;
        public static final int bag6=0x7f02001a;
        public static final int bag7=0x7f02001b;
        public static final int bag8=0x7f02001c;
        public static final int bag9=0x7f02001d;
        public static final int bg1=0x7f02001e;
        public static final int bg2=0x7f02001f;
        public static final int bgbag=0x7f020020;
        public static final int btn=0x7f020021;
        public static final int header_about=0x7f020022;
        public static final int header_feedback=0x7f020023;
        public static final int header_help=0x7f020024;
        public static final int header_ingat=0x7f020025;
        public static final int header_mnutama=0x7f020026;
        public static final int header_wirid=0x7f020027;
        public static final int help1=0x7f020028;
        public static final int help2=0x7f020029;
        public static final int help3=0x7f02002a;
        public static final int help4=0x7f02002b;
        public static final int help5=0x7f02002c;
        public static final int ic_launcher=0x7f02002d;
        public static final int line_btn=0x7f02002e;
        public static final int mn_wiridpg=0x7f02002f;
        public static final int mn_wiridpt=0x7f020030;
        public static final int pause=0x7f020031;
        public static final int play=0x7f020032;
        public static final int splash_bg=0x7f020033;
        public static final int stop=0x7f020034;
    }
    public static final class id {
        public static final int action_settings=0x7f090026;
        public static final int btAbout=0x7f090018;
        public static final int btHelp=0x7f090017;
        public static final int btIngat=0x7f09001f;
        public static final int btPengingat=0x7f090016;
        public static final int btPerhitungan2=0x7f09001e;
        public static final int btSimpan=0x7f090011;
        public static final int btTanggal=0x7f09000f;
        public static final int btWaktu=0x7f090010;
        public static final int btWirid=0x7f090015;
        public static final int btnNext=0x7f090024;
        public static final int btnPrev=0x7f090022;
        public static final int btnSuara=0x7f090023;
        public static final int button1=0x7f090009;
        public static final int edText=0x7f09000c;
        public static final int imageButton1=0x7f09001a;
        public static final int imageButton2=0x7f09001b;
        public static final int imageView1=0x7f090002;
        public static final int imageView2=0x7f09000a;
        public static final int imgWiridPagi=0x7f090021;
        public static final int imgWiridPetang=0x7f090025;
        public static final int loading=0x7f090020;
        public static final int lvIngat=0x7f09001d;
        public static final int pesan=0x7f090007;
        public static final int scrollView1=0x7f090005;
        public static final int spFeedback=0x7f090006;
        public static final int textView1=0x7f090000;
        public static final int textView2=0x7f090001;
        public static final int textView3=0x7f090003;
        public static final int textView4=0x7f090004;
        public static final int txtFeedback=0x7f090019;
        public static final int txtIngat=0x7f09001c;
        public static final int txtPesan=0x7f090008;
        public static final int txtSubjek=0x7f09000b;
        public static final int txtTanggal=0x7f09000d;
        public static final int txtWaktu=0x7f09000e;
        public static final int txtWirid=0x7f090012;
        public static final int txtWirid2=0x7f090013;
        public static final int txtWirid3=0x7f090014;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int feedback=0x7f030002;
        public static final int help=0x7f030003;
        public static final int menu_ingat=0x7f030004;
        public static final int menu_utama=0x7f030005;
        public static final int menu_wirid=0x7f030006;
        public static final int pengingat=0x7f030007;
        public static final int splash=0x7f030008;
        public static final int wirid_pagi=0x7f030009;
        public static final int wirid_petang=0x7f03000a;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class raw {
        public static final int almatsurat=0x7f040000;
        public static final int fatihah=0x7f040001;
        public static final int pengingat=0x7f040002;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
