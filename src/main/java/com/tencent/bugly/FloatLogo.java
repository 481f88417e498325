package com.tencent.bugly;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.activity.result.a_2;

import app.tasks.ConfigHolder;

import com.dalronex.screenrecorder.R;

import app.overlay.SettingSwitchListener;
import app.overlay.ServiceToggleListener;
import app.overlay.SettingRadioListener;
import app.overlay.RadioModeListener;
import app.overlay.TabSwitchListener;
import app.overlay.FilterCheckListener;
import app.overlay.FloatLogoDragListener;
import app.overlay.SingleTapConsumer;

public class FloatLogo extends Service implements View.OnClickListener {
    public static final int DEFAULT = 0;

    public WindowManager wm;

    public static native void Setting(int id, int object);
    private native void AimRadius(float f);

    public static void updateAimRadius(FloatLogo main_ESP, float rn) {
        main_ESP.AimRadius(rn);
    }

    public final String getType() {
        return getSharedPreferences("espValue", MODE_PRIVATE).getString("type", "1");
    }

    public int getFps() {
        return getSharedPreferences("espValue", MODE_PRIVATE).getInt("fps", 100);
    }

    static {
        System.loadLibrary("desilib");
    }

    public View parentLayout, view2, espView;

    @Override
    public void onClick(View view) {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public native void SettingValue(int id, boolean Object);

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public void setupMenu() {
        boolean isChecked = false;

        CheckBox buggyCheckBox = view2.findViewById(R.id.Buggy);
        buggyCheckBox.setChecked(loadBoolean((String) buggyCheckBox.getText()));
        a_2.o(this, buggyCheckBox, 0);
        CheckBox uazCheckBox = view2.findViewById(R.id.UAZ);
        uazCheckBox.setChecked(loadBoolean((String) uazCheckBox.getText()));
        a_2.p(this, uazCheckBox, 29);
        CheckBox sCheckBox = view2.findViewById(R.id.Trike);
        sCheckBox.setChecked(loadBoolean((String) sCheckBox.getText()));
        a_2.q(this, sCheckBox, 2);
        CheckBox bCheckBox = view2.findViewById(R.id.Bike);
        bCheckBox.setChecked(loadBoolean((String) bCheckBox.getText()));
        a_2.q(this, bCheckBox, 12);
        CheckBox daCheckBox = view2.findViewById(R.id.Dacia);
        daCheckBox.setChecked(loadBoolean((String) daCheckBox.getText()));
        a_2.q(this, daCheckBox, 23);
        CheckBox jCheckBox = view2.findViewById(R.id.Jet);
        jCheckBox.setChecked(loadBoolean((String) jCheckBox.getText()));
        a_2.r(this, jCheckBox, 4);
        CheckBox boatCheckBox = view2.findViewById(R.id.Boat);
        boatCheckBox.setChecked(loadBoolean((String) boatCheckBox.getText()));
        a_2.r(this, boatCheckBox, 15);
        CheckBox sqCheckBox = view2.findViewById(R.id.Scooter);
        sqCheckBox.setChecked(loadBoolean((String) sqCheckBox.getText()));
        a_2.r(this, sqCheckBox, 26);
        CheckBox busCheckBox = view2.findViewById(R.id.Bus);
        busCheckBox.setChecked(loadBoolean((String) busCheckBox.getText()));
        busCheckBox.setOnCheckedChangeListener(new FilterCheckListener(this, busCheckBox, 7));
        CheckBox miCheckBox = view2.findViewById(R.id.Mirado);
        miCheckBox.setChecked(loadBoolean((String) miCheckBox.getText()));
        miCheckBox.setOnCheckedChangeListener(new FilterCheckListener(this, miCheckBox, 18));
        CheckBox roCheckBox = view2.findViewById(R.id.Rony);
        roCheckBox.setChecked(loadBoolean((String) roCheckBox.getText()));
        a_2.o(this, roCheckBox, 11);
        CheckBox snoCheckBox = view2.findViewById(R.id.Snowbike);
        snoCheckBox.setChecked(loadBoolean((String) snoCheckBox.getText()));
        a_2.o(this, snoCheckBox, 22);
        CheckBox snocCheckBox = view2.findViewById(R.id.Snowmobile);
        snocCheckBox.setChecked(loadBoolean((String) snocCheckBox.getText()));
        a_2.p(this, snocCheckBox, 3);
        CheckBox ptCheckBox = view2.findViewById(R.id.Tempo);
        ptCheckBox.setChecked(loadBoolean((String) ptCheckBox.getText()));
        a_2.p(this, ptCheckBox, 14);
        CheckBox plCheckBox = view2.findViewById(R.id.Truck);
        plCheckBox.setChecked(loadBoolean((String) plCheckBox.getText()));
        a_2.p(this, plCheckBox, 23);
        CheckBox psrCheckBox = view2.findViewById(R.id.MonsterTruck);
        psrCheckBox.setChecked(loadBoolean((String) psrCheckBox.getText()));
        a_2.p(this, psrCheckBox, 24);
        CheckBox brCheckBox = view2.findViewById(R.id.BRDM);
        brCheckBox.setChecked(loadBoolean((String) brCheckBox.getText()));
        a_2.p(this, brCheckBox, 25);
        CheckBox lnCheckBox = view2.findViewById(R.id.LadaNiva);
        lnCheckBox.setChecked(loadBoolean((String) lnCheckBox.getText()));
        a_2.p(this, lnCheckBox, 26);
        CheckBox cpCheckBox = view2.findViewById(R.id.CheekPad);
        cpCheckBox.setChecked(loadBoolean((String) cpCheckBox.getText()));
        a_2.p(this, cpCheckBox, 27);
        CheckBox adCheckBox = view2.findViewById(R.id.AirDrop);
        adCheckBox.setChecked(loadBoolean((String) adCheckBox.getText()));
        a_2.p(this, adCheckBox, 28);
        CheckBox crcheckBox = view2.findViewById(R.id.Crate);
        crcheckBox.setChecked(loadBoolean((String) crcheckBox.getText()));
        a_2.q(this, crcheckBox, 0);
        CheckBox dpcheckBox = view2.findViewById(R.id.DropPlane);
        dpcheckBox.setChecked(loadBoolean((String) dpcheckBox.getText()));
        a_2.q(this, dpcheckBox, 1);

        Switch theSwitches = view2.findViewById(R.id.isEnemyWeapon);
        isChecked = loadBoolean((String) theSwitches.getText());
        theSwitches.setChecked(isChecked);
        SettingValue(10, isChecked);
        theSwitches.setOnCheckedChangeListener(new SettingSwitchListener(this, theSwitches, 2));
        Switch theSwitc = view2.findViewById(R.id.isSkelton);
        isChecked = loadBoolean((String) theSwitc.getText());
        theSwitc.setChecked(isChecked);
        SettingValue(8, isChecked);
        theSwitc.setOnCheckedChangeListener(new SettingSwitchListener(this, theSwitc, 3));
        Switch theSwit = view2.findViewById(R.id.isHead);
        isChecked = loadBoolean((String) theSwit.getText());
        theSwit.setChecked(isChecked);
        SettingValue(6, isChecked);
        theSwit.setOnCheckedChangeListener(new SettingSwitchListener(this, theSwit, 4));
        Switch slBox = view2.findViewById(R.id.isBox);
        isChecked = loadBoolean((String) slBox.getText());
        slBox.setChecked(isChecked);
        SettingValue(1, isChecked);
        slBox.setOnCheckedChangeListener(new SettingSwitchListener(this, slBox, 5));
        Switch thSwitc = view2.findViewById(R.id.isLine);
        isChecked = loadBoolean((String) thSwitc.getText());
        thSwitc.setChecked(isChecked);
        SettingValue(2, isChecked);
        thSwitc.setOnCheckedChangeListener(new SettingSwitchListener(this, thSwitc, 6));
        Switch thSwi = view2.findViewById(R.id.isBack);
        isChecked = loadBoolean((String) thSwi.getText());
        thSwi.setChecked(isChecked);
        SettingValue(7, isChecked);
        thSwi.setOnCheckedChangeListener(new SettingSwitchListener(this, thSwi, 7));
        Switch thS = view2.findViewById(R.id.isHealth);
        isChecked = loadBoolean((String) thS.getText());
        thS.setChecked(isChecked);
        SettingValue(4, isChecked);
        thS.setOnCheckedChangeListener(new SettingSwitchListener(this, thS, 8));
        Switch toSwitch = view2.findViewById(R.id.isName);
        isChecked = loadBoolean((String) toSwitch.getText());
        toSwitch.setChecked(isChecked);
        SettingValue(5, isChecked);
        toSwitch.setOnCheckedChangeListener(new SettingSwitchListener(this, toSwitch, 9));
        Switch fouSwitch = view2.findViewById(R.id.isDist);
        isChecked = loadBoolean((String) fouSwitch.getText());
        fouSwitch.setChecked(isChecked);
        SettingValue(3, isChecked);
        fouSwitch.setOnCheckedChangeListener(new SettingSwitchListener(this, fouSwitch, 10));

        CheckBox cantedCheckBox = view2.findViewById(R.id.canted);
        cantedCheckBox.setChecked(loadBoolean((String) cantedCheckBox.getText()));
        a_2.q(this, cantedCheckBox, 3);
        CheckBox ddotcheckBox = view2.findViewById(R.id.reddot);
        ddotcheckBox.setChecked(loadBoolean((String) ddotcheckBox.getText()));
        a_2.q(this, ddotcheckBox, 4);
        CheckBox holcheckBox = view2.findViewById(R.id.hollow);
        holcheckBox.setChecked(loadBoolean((String) holcheckBox.getText()));
        a_2.q(this, holcheckBox, 5);
        CheckBox dotcheckBox = view2.findViewById(R.id.twox);
        dotcheckBox.setChecked(loadBoolean((String) dotcheckBox.getText()));
        a_2.q(this, dotcheckBox, 6);
        CheckBox xxcheckBox = view2.findViewById(R.id.threex);
        xxcheckBox.setChecked(loadBoolean((String) xxcheckBox.getText()));
        a_2.q(this, xxcheckBox, 7);
        CheckBox xdotcheckBox = view2.findViewById(R.id.fourx);
        xdotcheckBox.setChecked(loadBoolean((String) xdotcheckBox.getText()));
        a_2.q(this, xdotcheckBox, 8);
        CheckBox scheckBox = view2.findViewById(R.id.sixx);
        scheckBox.setChecked(loadBoolean((String) scheckBox.getText()));
        a_2.q(this, scheckBox, 9);
        CheckBox eocheckBox = view2.findViewById(R.id.eightx);
        eocheckBox.setChecked(loadBoolean((String) eocheckBox.getText()));
        a_2.q(this, eocheckBox, 10);
        CheckBox abcheckBox = view2.findViewById(R.id.AWM);
        abcheckBox.setChecked(loadBoolean((String) abcheckBox.getText()));
        a_2.q(this, abcheckBox, 11);
        CheckBox boucheckBox = view2.findViewById(R.id.QBU);
        boucheckBox.setChecked(loadBoolean((String) boucheckBox.getText()));
        a_2.q(this, boucheckBox, 13);
        CheckBox bouucheckBox = view2.findViewById(R.id.SLR);
        bouucheckBox.setChecked(loadBoolean((String) bouucheckBox.getText()));
        a_2.q(this, bouucheckBox, 14);
        CheckBox boucUcheckBox = view2.findViewById(R.id.SKS);
        boucUcheckBox.setChecked(loadBoolean((String) boucUcheckBox.getText()));
        a_2.q(this, boucUcheckBox, 15);
        CheckBox boueecheckBox = view2.findViewById(R.id.Mini14);
        boueecheckBox.setChecked(loadBoolean((String) boueecheckBox.getText()));
        a_2.q(this, boueecheckBox, 16);
        CheckBox bououcheckBox = view2.findViewById(R.id.M24);
        bououcheckBox.setChecked(loadBoolean((String) bououcheckBox.getText()));
        a_2.q(this, bououcheckBox, 17);
        CheckBox boudcheckBox = view2.findViewById(R.id.Kar98k);
        boudcheckBox.setChecked(loadBoolean((String) boudcheckBox.getText()));
        a_2.q(this, boudcheckBox, 18);
        CheckBox bowcheckBox = view2.findViewById(R.id.VSS);
        bowcheckBox.setChecked(loadBoolean((String) bowcheckBox.getText()));
        a_2.q(this, bowcheckBox, 19);
        CheckBox boocheckBox = view2.findViewById(R.id.Win94);
        boocheckBox.setChecked(loadBoolean((String) boocheckBox.getText()));
        a_2.q(this, boocheckBox, 20);
        CheckBox boncheckBox = view2.findViewById(R.id.AUG);
        boncheckBox.setChecked(loadBoolean((String) boncheckBox.getText()));
        a_2.q(this, boncheckBox, 21);
        CheckBox bocheckBox = view2.findViewById(R.id.M762);
        bocheckBox.setChecked(loadBoolean((String) bocheckBox.getText()));
        a_2.q(this, bocheckBox, 22);
        CheckBox blcheckBox = view2.findViewById(R.id.SCARL);
        blcheckBox.setChecked(loadBoolean((String) blcheckBox.getText()));
        a_2.q(this, blcheckBox, 24);
        CheckBox bkcheckBox = view2.findViewById(R.id.M416);
        bkcheckBox.setChecked(loadBoolean((String) bkcheckBox.getText()));
        a_2.q(this, bkcheckBox, 25);
        CheckBox corcheckBox = view2.findViewById(R.id.M16A4);
        corcheckBox.setChecked(loadBoolean((String) corcheckBox.getText()));
        a_2.q(this, corcheckBox, 26);
        CheckBox cocheckBox = view2.findViewById(R.id.Mk47Mutant);
        cocheckBox.setChecked(loadBoolean((String) cocheckBox.getText()));
        a_2.q(this, cocheckBox, 27);
        CheckBox cBcheckBox = view2.findViewById(R.id.G36C);
        cBcheckBox.setChecked(loadBoolean((String) cBcheckBox.getText()));
        a_2.q(this, cBcheckBox, 28);
        CheckBox cnheckBox = view2.findViewById(R.id.QBZ);
        cnheckBox.setChecked(loadBoolean((String) cnheckBox.getText()));
        a_2.q(this, cnheckBox, 29);
        CheckBox agcheckBox = view2.findViewById(R.id.AKM);
        agcheckBox.setChecked(loadBoolean((String) agcheckBox.getText()));
        a_2.r(this, agcheckBox, 0);
        CheckBox eccheckBox = view2.findViewById(R.id.Groza);
        eccheckBox.setChecked(loadBoolean((String) eccheckBox.getText()));
        a_2.r(this, eccheckBox, 1);
        CheckBox idheckBox = view2.findViewById(R.id.S12K);
        idheckBox.setChecked(loadBoolean((String) idheckBox.getText()));
        a_2.r(this, idheckBox, 2);
        CheckBox bncheckBox = view2.findViewById(R.id.DBS);
        bncheckBox.setChecked(loadBoolean((String) bncheckBox.getText()));
        a_2.r(this, bncheckBox, 3);
        CheckBox kkcheckBox = view2.findViewById(R.id.S686);
        kkcheckBox.setChecked(loadBoolean((String) kkcheckBox.getText()));
        a_2.r(this, kkcheckBox, 5);
        CheckBox ddcheckBox = view2.findViewById(R.id.S1897);
        ddcheckBox.setChecked(loadBoolean((String) ddcheckBox.getText()));
        a_2.r(this, ddcheckBox, 6);
        CheckBox rhcheckBox = view2.findViewById(R.id.SawedOff);
        rhcheckBox.setChecked(loadBoolean((String) rhcheckBox.getText()));
        a_2.r(this, rhcheckBox, 7);
        CheckBox tvcheckBox = view2.findViewById(R.id.TommyGun);
        tvcheckBox.setChecked(loadBoolean((String) tvcheckBox.getText()));
        a_2.r(this, tvcheckBox, 8);
        CheckBox vecheckBox = view2.findViewById(R.id.MP5K);
        vecheckBox.setChecked(loadBoolean((String) vecheckBox.getText()));
        a_2.r(this, vecheckBox, 9);
        CheckBox gicheckBox = view2.findViewById(R.id.Vector);
        gicheckBox.setChecked(loadBoolean((String) gicheckBox.getText()));
        a_2.r(this, gicheckBox, 10);
        CheckBox ekcheckBox = view2.findViewById(R.id.Uzi);
        ekcheckBox.setChecked(loadBoolean((String) ekcheckBox.getText()));
        a_2.r(this, ekcheckBox, 11);
        CheckBox dgcheckBox = view2.findViewById(R.id.R1895);
        dgcheckBox.setChecked(loadBoolean((String) dgcheckBox.getText()));
        a_2.r(this, dgcheckBox, 12);
        CheckBox dkcheckBox = view2.findViewById(R.id.Vz61);
        dkcheckBox.setChecked(loadBoolean((String) dkcheckBox.getText()));
        a_2.r(this, dkcheckBox, 13);
        CheckBox chcheckBox = view2.findViewById(R.id.P92);
        chcheckBox.setChecked(loadBoolean((String) chcheckBox.getText()));
        a_2.r(this, chcheckBox, 14);
        CheckBox clcheckBox = view2.findViewById(R.id.P18C);
        clcheckBox.setChecked(loadBoolean((String) clcheckBox.getText()));
        a_2.r(this, clcheckBox, 16);
        CheckBox tcheckBox = view2.findViewById(R.id.R45);
        tcheckBox.setChecked(loadBoolean((String) tcheckBox.getText()));
        a_2.r(this, tcheckBox, 17);
        CheckBox ttcheckBox = view2.findViewById(R.id.P1911);
        ttcheckBox.setChecked(loadBoolean((String) ttcheckBox.getText()));
        a_2.r(this, ttcheckBox, 18);
        CheckBox khcheckBox = view2.findViewById(R.id.DesertEagle);
        khcheckBox.setChecked(loadBoolean((String) khcheckBox.getText()));
        a_2.r(this, khcheckBox, 19);
        CheckBox ghcheckBox = view2.findViewById(R.id.Sickle);
        ghcheckBox.setChecked(loadBoolean((String) ghcheckBox.getText()));
        a_2.r(this, ghcheckBox, 20);
        CheckBox jhcheckBox = view2.findViewById(R.id.Machete);
        jhcheckBox.setChecked(loadBoolean((String) jhcheckBox.getText()));
        a_2.r(this, jhcheckBox, 21);
        CheckBox ghechecBox = view2.findViewById(R.id.Pan);
        ghechecBox.setChecked(loadBoolean((String) ghechecBox.getText()));
        a_2.r(this, ghechecBox, 22);
        CheckBox ghechenecBox = view2.findViewById(R.id.Mk14);
        ghechenecBox.setChecked(loadBoolean((String) ghechenecBox.getText()));
        a_2.r(this, ghechenecBox, 23);


        CheckBox ghhecBox = view2.findViewById(R.id.sst);
        ghhecBox.setChecked(loadBoolean((String) ghhecBox.getText()));
        a_2.r(this, ghhecBox, 24);
        CheckBox ghhhnecBox = view2.findViewById(R.id.ffACP);
        ghhhnecBox.setChecked(loadBoolean((String) ghhhnecBox.getText()));
        a_2.r(this, ghhhnecBox, 25);
        CheckBox ghheccBox = view2.findViewById(R.id.ffs);
        ghheccBox.setChecked(loadBoolean((String) ghheccBox.getText()));
        a_2.r(this, ghheccBox, 27);
        CheckBox ggecBox = view2.findViewById(R.id.nmm);
        ggecBox.setChecked(loadBoolean((String) ggecBox.getText()));
        a_2.r(this, ggecBox, 28);

        CheckBox ggeocBox = view2.findViewById(R.id.tzzMagnum);
        ggeocBox.setChecked(loadBoolean((String) ggeocBox.getText()));
        a_2.r(this, ggeocBox, 29);


        CheckBox cyheckBox = view2.findViewById(R.id.otGuage);
        cyheckBox.setChecked(loadBoolean((String) cyheckBox.getText()));
        cyheckBox.setOnCheckedChangeListener(new FilterCheckListener(this, cyheckBox, 0));
        CheckBox uicheckBox = view2.findViewById(R.id.Choke);
        uicheckBox.setChecked(loadBoolean((String) uicheckBox.getText()));
        uicheckBox.setOnCheckedChangeListener(new FilterCheckListener(this, uicheckBox, 1));
        CheckBox pcheckBox = view2.findViewById(R.id.SniperCompensator);
        pcheckBox.setChecked(loadBoolean((String) pcheckBox.getText()));
        pcheckBox.setOnCheckedChangeListener(new FilterCheckListener(this, pcheckBox, 2));
        CheckBox qcheckBox = view2.findViewById(R.id.DP28);
        qcheckBox.setChecked(loadBoolean((String) qcheckBox.getText()));
        qcheckBox.setOnCheckedChangeListener(new FilterCheckListener(this, qcheckBox, 3));
        CheckBox sbcheckBox = view2.findViewById(R.id.M249);
        sbcheckBox.setChecked(loadBoolean((String) sbcheckBox.getText()));
        sbcheckBox.setOnCheckedChangeListener(new FilterCheckListener(this, sbcheckBox, 4));
        CheckBox nvcheckBox = view2.findViewById(R.id.Grenade);
        nvcheckBox.setChecked(loadBoolean((String) nvcheckBox.getText()));
        nvcheckBox.setOnCheckedChangeListener(new FilterCheckListener(this, nvcheckBox, 5));
        CheckBox ncheckBox = view2.findViewById(R.id.Smoke);
        ncheckBox.setChecked(loadBoolean((String) ncheckBox.getText()));
        ncheckBox.setOnCheckedChangeListener(new FilterCheckListener(this, ncheckBox, 6));
        CheckBox mcheckBox = view2.findViewById(R.id.Molotov);
        mcheckBox.setChecked(loadBoolean((String) mcheckBox.getText()));
        mcheckBox.setOnCheckedChangeListener(new FilterCheckListener(this, mcheckBox, 8));
        CheckBox lcheckBox = view2.findViewById(R.id.Painkiller);
        lcheckBox.setChecked(loadBoolean((String) lcheckBox.getText()));
        lcheckBox.setOnCheckedChangeListener(new FilterCheckListener(this, lcheckBox, 9));
        CheckBox wewcheckBox = view2.findViewById(R.id.Adrenaline);
        wewcheckBox.setChecked(loadBoolean((String) wewcheckBox.getText()));
        wewcheckBox.setOnCheckedChangeListener(new FilterCheckListener(this, wewcheckBox, 10));
        CheckBox ghewcheckBox = view2.findViewById(R.id.EnergyDrink);
        ghewcheckBox.setChecked(loadBoolean((String) ghewcheckBox.getText()));
        ghewcheckBox.setOnCheckedChangeListener(new FilterCheckListener(this, ghewcheckBox, 11));
        CheckBox rqwcheckBox = view2.findViewById(R.id.FirstAidKit);
        rqwcheckBox.setChecked(loadBoolean((String) rqwcheckBox.getText()));
        rqwcheckBox.setOnCheckedChangeListener(new FilterCheckListener(this, rqwcheckBox, 12));
        CheckBox sdscheckBox = view2.findViewById(R.id.Bandage);
        sdscheckBox.setChecked(loadBoolean((String) sdscheckBox.getText()));
        sdscheckBox.setOnCheckedChangeListener(new FilterCheckListener(this, sdscheckBox, 13));
        CheckBox lklcheckBox = view2.findViewById(R.id.Medkit);
        lklcheckBox.setChecked(loadBoolean((String) lklcheckBox.getText()));
        lklcheckBox.setOnCheckedChangeListener(new FilterCheckListener(this, lklcheckBox, 14));
        CheckBox lklksdscheckBox = view2.findViewById(R.id.FlareGun);
        lklksdscheckBox.setChecked(loadBoolean((String) lklksdscheckBox.getText()));
        lklksdscheckBox.setOnCheckedChangeListener(new FilterCheckListener(this, lklksdscheckBox, 15));
        CheckBox lklksdscheecccksdscheckBox = view2.findViewById(R.id.GullieSuit);
        lklksdscheecccksdscheckBox.setChecked(loadBoolean((String) lklksdscheecccksdscheckBox.getText()));
        lklksdscheecccksdscheckBox.setOnCheckedChangeListener(new FilterCheckListener(this, lklksdscheecccksdscheckBox, 16));
        CheckBox olecheckBox = view2.findViewById(R.id.UMP);
        olecheckBox.setChecked(loadBoolean((String) olecheckBox.getText()));
        olecheckBox.setOnCheckedChangeListener(new FilterCheckListener(this, olecheckBox, 17));
        CheckBox lcscheekcBox = view2.findViewById(R.id.Bizon);
        lcscheekcBox.setChecked(loadBoolean((String) lcscheekcBox.getText()));
        a_2.o(this, lcscheekcBox, 1);
        CheckBox lcsdscheekcBox = view2.findViewById(R.id.CompensatorSMG);
        lcsdscheekcBox.setChecked(loadBoolean((String) lcsdscheekcBox.getText()));
        a_2.o(this, lcsdscheekcBox, 2);
        CheckBox lcsdscheekcBoxdsc = view2.findViewById(R.id.FlashHiderSMG);
        lcsdscheekcBoxdsc.setChecked(loadBoolean((String) lcsdscheekcBoxdsc.getText()));
        a_2.o(this, lcsdscheekcBoxdsc, 3);
        CheckBox lcsskhdeekcBoxdsc = view2.findViewById(R.id.FlashHiderAr);
        lcsskhdeekcBoxdsc.setChecked(loadBoolean((String) lcsskhdeekcBoxdsc.getText()));
        a_2.o(this, lcsskhdeekcBoxdsc, 4);
        CheckBox fgh = view2.findViewById(R.id.ArCompensator);
        fgh.setChecked(loadBoolean((String) fgh.getText()));
        a_2.o(this, fgh, 5);
        CheckBox fnsdjkfh = view2.findViewById(R.id.TacticalStock);
        fnsdjkfh.setChecked(loadBoolean((String) fnsdjkfh.getText()));
        a_2.o(this, fnsdjkfh, 6);
        CheckBox ffdgh = view2.findViewById(R.id.Duckbill);
        ffdgh.setChecked(loadBoolean((String) ffdgh.getText()));
        a_2.o(this, ffdgh, 7);
        CheckBox ffsadfdgh = view2.findViewById(R.id.FlashHiderSniper);
        ffsadfdgh.setChecked(loadBoolean((String) ffsadfdgh.getText()));
        a_2.o(this, ffsadfdgh, 8);
        CheckBox disdsc = view2.findViewById(R.id.SuppressorSMG);
        disdsc.setChecked(loadBoolean((String) disdsc.getText()));
        a_2.o(this, disdsc, 9);
        CheckBox disdgerghhddsc = view2.findViewById(R.id.HalfGrip);
        disdgerghhddsc.setChecked(loadBoolean((String) disdgerghhddsc.getText()));
        a_2.o(this, disdgerghhddsc, 10);
        CheckBox disdgerghddsc = view2.findViewById(R.id.StockMicroUZI);
        disdgerghddsc.setChecked(loadBoolean((String) disdgerghddsc.getText()));
        a_2.o(this, disdgerghddsc, 12);
        CheckBox disdghdghddsc = view2.findViewById(R.id.SuppressorSniper);
        disdghdghddsc.setChecked(loadBoolean((String) disdghdghddsc.getText()));
        a_2.o(this, disdghdghddsc, 13);
        CheckBox disdghddscdsc = view2.findViewById(R.id.SuppressorAr);
        disdghddscdsc.setChecked(loadBoolean((String) disdghddscdsc.getText()));
        a_2.o(this, disdghddscdsc, 14);
        CheckBox jfghdsc = view2.findViewById(R.id.ExQdSniper);
        jfghdsc.setChecked(loadBoolean((String) jfghdsc.getText()));
        a_2.o(this, jfghdsc, 15);

        CheckBox jfgehdsc = view2.findViewById(R.id.QdSMG);
        jfgehdsc.setChecked(loadBoolean((String) jfgehdsc.getText()));
        a_2.o(this, jfgehdsc, 16);
        CheckBox hfdhsdc = view2.findViewById(R.id.ExSMG);
        hfdhsdc.setChecked(loadBoolean((String) hfdhsdc.getText()));
        a_2.o(this, hfdhsdc, 17);
        CheckBox ghsdsc = view2.findViewById(R.id.QdSniper);
        ghsdsc.setChecked(loadBoolean((String) ghsdsc.getText()));
        a_2.o(this, ghsdsc, 18);
        CheckBox ghcvddc = view2.findViewById(R.id.ExSniper);
        ghcvddc.setChecked(loadBoolean((String) ghcvddc.getText()));
        a_2.o(this, ghcvddc, 19);
        CheckBox jghfcxc = view2.findViewById(R.id.ExAr);
        jghfcxc.setChecked(loadBoolean((String) jghfcxc.getText()));
        a_2.o(this, jghfcxc, 20);
        CheckBox jgjghddc = view2.findViewById(R.id.ExQdAr);
        jgjghddc.setChecked(loadBoolean((String) jgjghddc.getText()));
        a_2.o(this, jgjghddc, 21);
        CheckBox ngdfgjddc = view2.findViewById(R.id.QdAr);
        ngdfgjddc.setChecked(loadBoolean((String) ngdfgjddc.getText()));
        a_2.o(this, ngdfgjddc, 23);
        CheckBox jfdsvnddc = view2.findViewById(R.id.ExQdSMG);
        jfdsvnddc.setChecked(loadBoolean((String) jfdsvnddc.getText()));
        a_2.o(this, jfdsvnddc, 24);
        CheckBox hfuidhfdc = view2.findViewById(R.id.QuiverCrossBow);
        hfuidhfdc.setChecked(loadBoolean((String) hfuidhfdc.getText()));
        a_2.o(this, hfuidhfdc, 25);
        CheckBox hghfdc = view2.findViewById(R.id.BulletLoop);
        hghfdc.setChecked(loadBoolean((String) hghfdc.getText()));
        a_2.o(this, hghfdc, 26);
        CheckBox hfhvdc = view2.findViewById(R.id.ThumbGrip);
        hfhvdc.setChecked(loadBoolean((String) hfhvdc.getText()));
        a_2.o(this, hfhvdc, 27);
        CheckBox bfbxvc = view2.findViewById(R.id.LaserSight);
        bfbxvc.setChecked(loadBoolean((String) bfbxvc.getText()));
        a_2.o(this, bfbxvc, 28);
        CheckBox zzfn = view2.findViewById(R.id.AngledGrip);
        zzfn.setChecked(loadBoolean((String) zzfn.getText()));
        a_2.o(this, zzfn, 29);

        CheckBox ghdedc = view2.findViewById(R.id.LightGrip);
        ghdedc.setChecked(loadBoolean((String) ghdedc.getText()));
        a_2.p(this, ghdedc, 0);

        CheckBox vdfsvdv = view2.findViewById(R.id.VerticalGrip);
        vdfsvdv.setChecked(loadBoolean((String) vdfsvdv.getText()));
        a_2.p(this, vdfsvdv, 1);

        CheckBox dfbdf = view2.findViewById(R.id.GasCan);
        dfbdf.setChecked(loadBoolean((String) dfbdf.getText()));
        a_2.p(this, dfbdf, 2);

        CheckBox dfcbdf = view2.findViewById(R.id.Arrow);
        dfcbdf.setChecked(loadBoolean((String) dfcbdf.getText()));
        a_2.p(this, dfcbdf, 4);
        CheckBox dfbdfdb = view2.findViewById(R.id.CrossBow);
        dfbdfdb.setChecked(loadBoolean((String) dfbdfdb.getText()));
        a_2.p(this, dfbdfdb, 5);
        CheckBox bdfbdfgbvb = view2.findViewById(R.id.Baglvl1);
        bdfbdfgbvb.setChecked(loadBoolean((String) bdfbdfgbvb.getText()));
        a_2.p(this, bdfbdfgbvb, 6);
        CheckBox gdfeews = view2.findViewById(R.id.Baglvl2);
        gdfeews.setChecked(loadBoolean((String) gdfeews.getText()));
        a_2.p(this, gdfeews, 7);

        CheckBox fcngfnb = view2.findViewById(R.id.Baglvl3);
        fcngfnb.setChecked(loadBoolean((String) fcngfnb.getText()));
        a_2.p(this, fcngfnb, 8);

        CheckBox bzfbzf = view2.findViewById(R.id.Helmetlvl1);
        bzfbzf.setChecked(loadBoolean((String) bzfbzf.getText()));
        a_2.p(this, bzfbzf, 9);

        CheckBox bfbdfzdfvb = view2.findViewById(R.id.Helmetlvl2);
        bfbdfzdfvb.setChecked(loadBoolean((String) bfbdfzdfvb.getText()));
        a_2.p(this, bfbdfzdfvb, 10);

        CheckBox sbzfbdvdffssd = view2.findViewById(R.id.Helmetlvl3);
        sbzfbdvdffssd.setChecked(loadBoolean((String) sbzfbdvdffssd.getText()));
        a_2.p(this, sbzfbdvdffssd, 11);

        CheckBox zfbfgsdcc = view2.findViewById(R.id.Vestlvl1);
        zfbfgsdcc.setChecked(loadBoolean((String) zfbfgsdcc.getText()));
        a_2.p(this, zfbfgsdcc, 12);

        CheckBox zfdfvdavc = view2.findViewById(R.id.Vestlvl2);
        zfdfvdavc.setChecked(loadBoolean((String) zfdfvdavc.getText()));
        a_2.p(this, zfdfvdavc, 13);
        CheckBox zfdvvadafc = view2.findViewById(R.id.Vestlvl3);
        zfdvvadafc.setChecked(loadBoolean((String) zfdvvadafc.getText()));
        a_2.p(this, zfdvvadafc, 15);

        CheckBox zfeadsd = view2.findViewById(R.id.Stung);
        zfeadsd.setChecked(loadBoolean((String) zfeadsd.getText()));
        a_2.p(this, zfeadsd, 16);

        CheckBox zxfawftds = view2.findViewById(R.id.Crowbar);
        zxfawftds.setChecked(loadBoolean((String) zxfawftds.getText()));
        a_2.p(this, zxfawftds, 17);

        CheckBox zgveawsft = view2.findViewById(R.id.Mosin);
        zgveawsft.setChecked(loadBoolean((String) zgveawsft.getText()));
        a_2.p(this, zgveawsft, 18);

        CheckBox xdsxzd = view2.findViewById(R.id.PanzerFaust);
        xdsxzd.setChecked(loadBoolean((String) xdsxzd.getText()));
        a_2.p(this, xdsxzd, 19);

        CheckBox zxfxsc = view2.findViewById(R.id.StickyBomb);
        zxfxsc.setChecked(loadBoolean((String) zxfxsc.getText()));
        a_2.p(this, zxfxsc, 20);

        CheckBox czewcxf = view2.findViewById(R.id.Glider);
        czewcxf.setChecked(loadBoolean((String) czewcxf.getText()));
        a_2.p(this, czewcxf, 21);
        CheckBox asedwc = view2.findViewById(R.id.CoupeRB);
        asedwc.setChecked(loadBoolean((String) asedwc.getText()));
        a_2.p(this, asedwc, 22);

        SeekBar esp = view2.findViewById(R.id.fps);
        esp.setProgress(getFps());
        ESPView.ChangeFps(getFps());

        esp.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int rn = esp.getProgress();
                SharedPreferences pref = getSharedPreferences("espValue", MODE_PRIVATE);
                SharedPreferences.Editor rnd = pref.edit();
                rnd.putInt("fps", rn);
                rnd.apply();
                ESPView.ChangeFps(rn);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        RelativeLayout section_layout = view2.findViewById(R.id.Section);
        LinearLayout donor_layout = view2.findViewById(R.id.donor);
        if (!getType().equals("2")) {
            section_layout.setVisibility(View.GONE);
            donor_layout.setVisibility(View.GONE);
        }

        RadioGroup aimknocked = view2.findViewById(R.id.aimKnocked);
        RadioButton knocked_on = view2.findViewById(R.id.aimKnocked_on);
        RadioButton knocked_off = view2.findViewById(R.id.aimKnocked_off);
        aimknocked.setOnCheckedChangeListener(new SettingRadioListener(this, aimknocked, 0));
        RadioGroup aimbot = view2.findViewById(R.id.aimbot);
        LinearLayout aimbot_layout = view2.findViewById(R.id.AimboSection);
        RadioButton aim_on = view2.findViewById(R.id.aimbot_on);
        RadioButton aim_off = view2.findViewById(R.id.aimbot_off);
        if (loadInt("Aimbot") == 1) {
            aimbot_layout.setVisibility(View.VISIBLE);
            aim_on.toggle();
        } else {
            aimbot_layout.setVisibility(View.GONE);
            aim_off.toggle();
        }
        Setting(1, loadInt("Aimbot"));
        aimbot.setOnCheckedChangeListener(new RadioModeListener(this, aimbot, aimbot_layout));
        Switch aim_menu = view2.findViewById(R.id.aim_menu);
        LinearLayout theWhole_otption = view2.findViewById(R.id.total_aim_options);
        aim_menu.setOnCheckedChangeListener(new ServiceToggleListener(this, aim_menu, theWhole_otption, aimbot_layout, aim_on, aim_off, knocked_on, knocked_off));
        SeekBar range = view2.findViewById(R.id.range);
        range.setProgress(loadInt("range"));
        AimRadius(loadInt("range"));
        range.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                saveInt("range", range.getProgress());
                updateAimRadius(FloatLogo.this, range.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        RadioGroup aimbotmode = view2.findViewById(R.id.aimbotmode);
        aimbotmode.setOnCheckedChangeListener(new SettingRadioListener(this, aimbotmode, 1));
        RadioGroup aimwhen = view2.findViewById(R.id.aimwhen);
        aimwhen.setOnCheckedChangeListener(new SettingRadioListener(this, aimwhen, 2));
        RadioGroup aimbot_1 = view2.findViewById(R.id.aimBot);
        aimbot_1.setOnCheckedChangeListener(new SettingRadioListener(this, aimbot_1, 3));
        //ESP
        {
            Switch vech = view2.findViewById(R.id.isGrenadeWarning);
            vech.setVisibility(View.GONE);
            isChecked = loadBoolean((String) vech.getText());
            vech.setChecked(isChecked);
            SettingValue(9, isChecked);
            vech.setOnCheckedChangeListener(new SettingSwitchListener(this, vech, 0));
            Switch vecha = view2.findViewById(R.id.isVech);
            vecha.setVisibility(View.VISIBLE);
            TableLayout vechas = view2.findViewById(R.id.isVL);
            vechas.setVisibility(View.GONE);
            isChecked = loadBoolean((String) vecha.getText());
            vecha.setChecked(isChecked);
            SettingValue(11, isChecked);
            vecha.setOnCheckedChangeListener(new SettingSwitchListener(this, vecha, 1));
        }
    }

    public final boolean loadBoolean(String featureName) {
        SharedPreferences pref = getSharedPreferences("espValue", MODE_PRIVATE);
        return pref.getBoolean(featureName, false);
    }

    @SuppressLint({"ClickableViewAccessibility", "CutPasteId"})
    @Override
    public void onCreate() {
        super.onCreate();
        LayoutInflater mInflater = LayoutInflater.from(this);
        view2 = mInflater.inflate(R.layout.float_logo, null);

        int flagAll = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;

        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                flagAll,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.RGBA_8888
        );

        wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        wm.addView(view2, params);
        final GestureDetector gestureDetector = new GestureDetector(this, new SingleTapConsumer());
        TextView closeBtn = view2.findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(new ConfigHolder(this, 1));

        final LinearLayout l1, l2, l3;
        l1 = view2.findViewById(R.id.players);
        l2 = view2.findViewById(R.id.items);
        l3 = view2.findViewById(R.id.vehicles);

        final TextView t1 = view2.findViewById(R.id.playerBtn);
        final TextView t2 = view2.findViewById(R.id.itemBtn);
        final TextView t3 = view2.findViewById(R.id.vehicleBtn);

        t1.setOnClickListener(new TabSwitchListener(t2, t1, t3, l2, l1, l3, 0));

        t2.setOnClickListener(new TabSwitchListener(t2, t1, t3, l2, l1, l3, 1));

        t3.setOnClickListener(new TabSwitchListener(t2, t1, t3, l2, l1, l3, 2));

        View parentLayout = view2.findViewById(R.id.relativeLayoutParent);
        parentLayout.setOnTouchListener(new FloatLogoDragListener(this, gestureDetector, params));

        this.parentLayout = view2.findViewById(R.id.relativeLayoutParent);
        this.espView = view2.findViewById(R.id.espView);
        setupMenu();

    }

    public final int loadInt(String featureName) {
        SharedPreferences pref = getSharedPreferences("espValue", MODE_PRIVATE);
        return pref.getInt(featureName, 0);
    }

    public void saveInt(String featureName, int rune) {
        SharedPreferences pref = getSharedPreferences("espValue", MODE_PRIVATE);
        SharedPreferences.Editor rnd = pref.edit();
        rnd.putInt(featureName, rune);
        rnd.apply();
    }

    public void saveBoolean(String featureName, boolean S) {
        SharedPreferences pref = getSharedPreferences("espValue", MODE_PRIVATE);
        SharedPreferences.Editor rnd = pref.edit();
        rnd.putBoolean(featureName, S);
        rnd.apply();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (view2 != null) {
            wm.removeView(view2);
        }
    }
}
