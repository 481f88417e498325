package com.dalronex.desiespimportant;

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

import app.ui.AdrenalineListener;
import app.ui.AimOptionsListener;
import app.ui.AimRadioGroupListener;
import app.ui.AimbotModeListener;
import app.ui.listeners.AirDropListener;
import app.ui.listeners.AkmListener;
import app.ui.listeners.AngledGripListener;
import app.ui.listeners.ArCompensatorListener;
import app.ui.listeners.ArrowListener;
import app.ui.listeners.AugListener;
import app.ui.listeners.AwmListener;
import app.ui.listeners.BackListener;
import app.ui.listeners.BagLvl1Listener;
import app.ui.listeners.BagLvl2Listener;
import app.ui.listeners.BagLvl3Listener;
import app.ui.listeners.BandageListener;
import app.ui.listeners.BikeListener;
import app.ui.listeners.BizonListener;
import app.ui.BoatListener;
import app.ui.listeners.BoxListener;
import app.ui.listeners.BrdmListener;
import app.ui.listeners.BuggyListener;
import app.ui.listeners.BulletLoopListener;
import app.ui.listeners.BusListener;
import app.ui.listeners.CantedListener;
import app.ui.listeners.CheekPadListener;
import app.ui.listeners.ChokeListener;
import app.ui.listeners.CompensatorSmgListener;
import app.ui.listeners.CoupeRbListener;
import app.ui.listeners.CrateListener;
import app.ui.listeners.CrossBowListener;
import app.ui.listeners.CrowbarListener;
import app.ui.listeners.DaciaListener;
import app.ui.listeners.DbsListener;
import app.ui.listeners.DesertEagleListener;
import app.ui.listeners.DistanceListener;
import app.ui.listeners.Dp28Listener;
import app.ui.listeners.DropPlaneListener;
import app.ui.listeners.DuckbillListener;
import app.ui.listeners.EightXListener;
import app.ui.listeners.EnemyWeaponListener;
import app.ui.listeners.EnergyDrinkListener;
import app.ui.listeners.ExArListener;
import app.ui.listeners.ExQdArListener;
import app.ui.listeners.ExQdSmgListener;
import app.ui.listeners.ExQdSniperListener;
import app.ui.listeners.ExSmgListener;
import app.ui.listeners.ExSniperListener;
import app.ui.listeners.FfAcpListener;
import app.ui.listeners.FfsListener;
import app.ui.listeners.FirstAidKitListener;
import app.ui.listeners.FlareGunListener;
import app.ui.listeners.FlashHiderArListener;
import app.ui.listeners.FlashHiderSmgListener;
import app.ui.listeners.FlashHiderSniperListener;
import app.ui.FloatLogoRadioListener;
import app.ui.FloatLogoRadioListener2;
import app.ui.FloatLogoTouchListener;
import app.ui.listeners.FourXListener;
import app.ui.listeners.G36CListener;
import app.ui.listeners.GasCanListener;
import app.ui.GestureListener;
import app.ui.listeners.GliderListener;
import app.ui.listeners.GrenadeListener;
import app.ui.listeners.GrenadeWarningListener;
import app.ui.listeners.GrozaListener;
import app.ui.listeners.GullieSuitListener;
import app.ui.listeners.HalfGripListener;
import app.ui.listeners.HeadListener;
import app.ui.listeners.HealthListener;
import app.ui.listeners.HelmetLvl1Listener;
import app.ui.listeners.HelmetLvl2Listener;
import app.ui.listeners.HelmetLvl3Listener;
import app.ui.listeners.HollowListener;
import app.ui.listeners.JetListener;
import app.ui.listeners.Kar98kListener;
import app.ui.listeners.LadaNivaListener;
import app.ui.listeners.LaserSightListener;
import app.ui.listeners.LightGripListener;
import app.ui.listeners.LineListener;
import app.ui.LogoRadioGroupListener;
import app.ui.listeners.M16A4Listener;
import app.ui.listeners.M249Listener;
import app.ui.listeners.M24Listener;
import app.ui.listeners.M416Listener;
import app.ui.listeners.M762Listener;
import app.ui.listeners.MacheteListener;
import app.ui.listeners.MedkitListener;
import app.ui.Mini14Listener;
import app.ui.listeners.MiradoListener;
import app.ui.listeners.Mk14Listener;
import app.ui.listeners.Mk47MutantListener;
import app.ui.listeners.MolotovListener;
import app.ui.listeners.MonsterTruckListener;
import app.ui.listeners.MosinListener;
import app.ui.listeners.Mp5KListener;
import app.ui.listeners.NameListener;
import app.ui.listeners.NmmListener;
import app.ui.listeners.OtGuageListener;
import app.ui.listeners.P18CListener;
import app.ui.listeners.P1911Listener;
import app.ui.listeners.P92Listener;
import app.ui.listeners.PainkillerListener;
import app.ui.listeners.PanListener;
import app.ui.listeners.PanzerFaustListener;
import app.ui.listeners.QbuListener;
import app.ui.listeners.QbzListener;
import app.ui.listeners.QdArListener;
import app.ui.listeners.QdSmgListener;
import app.ui.listeners.QdSniperListener;
import app.ui.listeners.QuiverCrossBowListener;
import app.ui.listeners.R1895Listener;
import app.ui.listeners.R45Listener;
import app.ui.listeners.RedDotListener;
import app.ui.listeners.RonyListener;
import app.ui.listeners.S12KListener;
import app.ui.listeners.S1897Listener;
import app.ui.listeners.S686Listener;
import app.ui.listeners.SawedOffListener;
import app.ui.listeners.ScarLListener;
import app.ui.listeners.ScooterListener;
import app.ui.ShowPanelClickListener;
import app.ui.listeners.SickleListener;
import app.ui.listeners.SixXListener;
import app.ui.listeners.SkeletonListener;
import app.ui.listeners.SksListener;
import app.ui.listeners.SlrListener;
import app.ui.listeners.SmokeListener;
import app.ui.listeners.SniperCompensatorListener;
import app.ui.listeners.SnowbikeListener;
import app.ui.listeners.SnowmobileListener;
import app.ui.listeners.SstListener;
import app.ui.StickyBombListener;
import app.ui.listeners.StockMicroUziListener;
import app.ui.listeners.StungListener;
import app.ui.SuppressorArListener;
import app.ui.listeners.SuppressorSmgListener;
import app.ui.listeners.SuppressorSniperListener;
import app.ui.TabOneClickListener;
import app.ui.TabSelectListener;
import app.ui.TabTwoClickListener;
import app.ui.listeners.TacticalStockListener;
import app.ui.listeners.TempoListener;
import app.ui.listeners.ThreeXListener;
import app.ui.listeners.ThumbGripListener;
import app.ui.listeners.TommyGunListener;
import app.ui.listeners.TrikeListener;
import app.ui.listeners.TruckListener;
import app.ui.listeners.TwoXListener;
import app.ui.listeners.UazListener;
import app.ui.listeners.UmpListener;
import app.ui.listeners.UziListener;
import app.ui.listeners.VectorListener;
import app.ui.listeners.VehicleSwitchListener;
import app.ui.listeners.VerticalGripListener;
import app.ui.listeners.VestLvl1Listener;
import app.ui.listeners.VestLvl2Listener;
import app.ui.listeners.VestLvl3Listener;
import app.ui.listeners.Vz61Listener;
import app.ui.listeners.Win94Listener;

import com.dalronex.screenrecorder.R;

public class FloatLogo extends Service implements View.OnClickListener {
      public static final int NO_FLAGS = 0;
      public WindowManager windowManager;
      public View espView;
      public View overlayView;
      public View touchView;

      @Override
      @SuppressLint("CutPasteId")
      public void onCreate() {
        super.onCreate();
        overlayView = LayoutInflater.from(this).inflate(R.layout.float_logo, null);
        int LAYOUT_FLAG;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_PHONE;
        }
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.RGBA_8888);
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.addView(overlayView, params);
        GestureDetector gestureDetector =
                new GestureDetector(this, new GestureListener());
        TextView close = overlayView.findViewById(R.id.closeBtn);
        close.setOnClickListener(new ShowPanelClickListener(this));
        LinearLayout players = overlayView.findViewById(R.id.players);
        LinearLayout items = overlayView.findViewById(R.id.items);
        LinearLayout vehicles = overlayView.findViewById(R.id.vehicles);
        TextView playerBtn = overlayView.findViewById(R.id.playerBtn);
        TextView itemBtn = overlayView.findViewById(R.id.itemBtn);
        TextView vehicleBtn = overlayView.findViewById(R.id.vehicleBtn);
        playerBtn.setOnClickListener(new TabTwoClickListener(itemBtn, playerBtn, vehicleBtn, items, players, vehicles));
        itemBtn.setOnClickListener(new TabOneClickListener(itemBtn, playerBtn, vehicleBtn, items, players, vehicles));
        vehicleBtn.setOnClickListener(new TabSelectListener(itemBtn, playerBtn, vehicleBtn, items, players, vehicles));
        overlayView.findViewById(R.id.relativeLayoutParent).setOnTouchListener
                (new FloatLogoTouchListener(this, gestureDetector, params));
        touchView = overlayView.findViewById(R.id.relativeLayoutParent);
        espView = overlayView.findViewById(R.id.espView);
        setupSettings();
      }

      @Override
      public void onClick(View view) {
      }

      @Override
      public IBinder onBind(Intent intent) {
        return null;
      }

      @Override
      public void onDestroy() {
        super.onDestroy();
        if (overlayView != null) windowManager.removeView(overlayView);
      }

      public native void SettingValue(int number, boolean value);

      @SuppressLint("UseSwitchCompatOrMaterialCode")
      public void setupSettings() {
        CheckBox Buggy = overlayView.findViewById(R.id.Buggy);
        Buggy.setChecked(getBooleanSetting((String) Buggy.getText()));
        Buggy.setOnCheckedChangeListener(new BuggyListener(this, Buggy));
        CheckBox UAZ = overlayView.findViewById(R.id.UAZ);
        UAZ.setChecked(getBooleanSetting((String) UAZ.getText()));
        UAZ.setOnCheckedChangeListener(new UazListener(this, UAZ));
        CheckBox Trike = overlayView.findViewById(R.id.Trike);
        Trike.setChecked(getBooleanSetting((String) Trike.getText()));
        Trike.setOnCheckedChangeListener(new TrikeListener(this, Trike));
        CheckBox Bike = overlayView.findViewById(R.id.Bike);
        Bike.setChecked(getBooleanSetting((String) Bike.getText()));
        Bike.setOnCheckedChangeListener(new BikeListener(this, Bike));
        CheckBox Dacia = overlayView.findViewById(R.id.Dacia);
        Dacia.setChecked(getBooleanSetting((String) Dacia.getText()));
        Dacia.setOnCheckedChangeListener(new DaciaListener(this, Dacia));
        CheckBox Jet = overlayView.findViewById(R.id.Jet);
        Jet.setChecked(getBooleanSetting((String) Jet.getText()));
        Jet.setOnCheckedChangeListener(new JetListener(this, Jet));
        CheckBox Boat = overlayView.findViewById(R.id.Boat);
        Boat.setChecked(getBooleanSetting((String) Boat.getText()));
        Boat.setOnCheckedChangeListener(new BoatListener(this, Boat));
        CheckBox Scooter = overlayView.findViewById(R.id.Scooter);
        Scooter.setChecked(getBooleanSetting((String) Scooter.getText()));
        Scooter.setOnCheckedChangeListener(new ScooterListener(this, Scooter));
        CheckBox Bus = overlayView.findViewById(R.id.Bus);
        Bus.setChecked(getBooleanSetting((String) Bus.getText()));
        Bus.setOnCheckedChangeListener(new BusListener(this, Bus));
        CheckBox Mirado = overlayView.findViewById(R.id.Mirado);
        Mirado.setChecked(getBooleanSetting((String) Mirado.getText()));
        Mirado.setOnCheckedChangeListener(new MiradoListener(this, Mirado));
        CheckBox Rony = overlayView.findViewById(R.id.Rony);
        Rony.setChecked(getBooleanSetting((String) Rony.getText()));
        Rony.setOnCheckedChangeListener(new RonyListener(this, Rony));
        CheckBox Snowbike = overlayView.findViewById(R.id.Snowbike);
        Snowbike.setChecked(getBooleanSetting((String) Snowbike.getText()));
        Snowbike.setOnCheckedChangeListener(new SnowbikeListener(this, Snowbike));
        CheckBox Snowmobile = overlayView.findViewById(R.id.Snowmobile);
        Snowmobile.setChecked(getBooleanSetting((String) Snowmobile.getText()));
        Snowmobile.setOnCheckedChangeListener(new SnowmobileListener(this, Snowmobile));
        CheckBox Tempo = overlayView.findViewById(R.id.Tempo);
        Tempo.setChecked(getBooleanSetting((String) Tempo.getText()));
        Tempo.setOnCheckedChangeListener(new TempoListener(this, Tempo));
        CheckBox Truck = overlayView.findViewById(R.id.Truck);
        Truck.setChecked(getBooleanSetting((String) Truck.getText()));
        Truck.setOnCheckedChangeListener(new TruckListener(this, Truck));
        CheckBox MonsterTruck = overlayView.findViewById(R.id.MonsterTruck);
        MonsterTruck.setChecked(getBooleanSetting((String) MonsterTruck.getText()));
        MonsterTruck.setOnCheckedChangeListener(new MonsterTruckListener(this, MonsterTruck));
        CheckBox BRDM = overlayView.findViewById(R.id.BRDM);
        BRDM.setChecked(getBooleanSetting((String) BRDM.getText()));
        BRDM.setOnCheckedChangeListener(new BrdmListener(this, BRDM));
        CheckBox LadaNiva = overlayView.findViewById(R.id.LadaNiva);
        LadaNiva.setChecked(getBooleanSetting((String) LadaNiva.getText()));
        LadaNiva.setOnCheckedChangeListener(new LadaNivaListener(this ,LadaNiva));
        CheckBox CheekPad = overlayView.findViewById(R.id.CheekPad);
        CheekPad.setChecked(getBooleanSetting((String) CheekPad.getText()));
        CheekPad.setOnCheckedChangeListener(new CheekPadListener(this, CheekPad));
        CheckBox AirDrop = overlayView.findViewById(R.id.AirDrop);
        AirDrop.setChecked(getBooleanSetting((String) AirDrop.getText()));
        AirDrop.setOnCheckedChangeListener(new AirDropListener(this, AirDrop));
        CheckBox Crate = overlayView.findViewById(R.id.Crate);
        Crate.setChecked(getBooleanSetting((String) Crate.getText()));
        Crate.setOnCheckedChangeListener(new CrateListener(this, Crate));
        CheckBox DropPlane = overlayView.findViewById(R.id.DropPlane);
        DropPlane.setChecked(getBooleanSetting((String) DropPlane.getText()));
        DropPlane.setOnCheckedChangeListener(new DropPlaneListener(this, DropPlane));
        Switch isEnemyWeapon = overlayView.findViewById(R.id.isEnemyWeapon);
        isEnemyWeapon.setChecked(getBooleanSetting((String) isEnemyWeapon.getText()));
        SettingValue(10, getBooleanSetting((String) isEnemyWeapon.getText()));
        isEnemyWeapon.setOnCheckedChangeListener(new EnemyWeaponListener(this, isEnemyWeapon));
        Switch isGrenadeWarning = overlayView.findViewById(R.id.isGrenadeWarning);
        isGrenadeWarning.setChecked(getBooleanSetting((String) isGrenadeWarning.getText()));
        SettingValue(9, getBooleanSetting((String) isGrenadeWarning.getText()));
        isGrenadeWarning.setOnCheckedChangeListener(new GrenadeWarningListener(this, isGrenadeWarning));
        Switch isSkelton = overlayView.findViewById(R.id.isSkelton);
        isSkelton.setChecked(getBooleanSetting((String) isSkelton.getText()));
        SettingValue(8, getBooleanSetting((String) isSkelton.getText()));
        isSkelton.setOnCheckedChangeListener(new SkeletonListener(this, isSkelton));
        Switch isHead = overlayView.findViewById(R.id.isHead);
        isHead.setChecked(getBooleanSetting((String) isHead.getText()));
        SettingValue(6, getBooleanSetting((String) isHead.getText()));
        isHead.setOnCheckedChangeListener(new HeadListener(this, isHead));
        Switch isBox = overlayView.findViewById(R.id.isBox);
        isBox.setChecked(getBooleanSetting((String) isBox.getText()));
        SettingValue(1, getBooleanSetting((String) isBox.getText()));
        isBox.setOnCheckedChangeListener(new BoxListener(this, isBox));
        Switch isLine = overlayView.findViewById(R.id.isLine);
        isLine.setChecked(getBooleanSetting((String) isLine.getText()));
        SettingValue(2, getBooleanSetting((String) isLine.getText()));
        isLine.setOnCheckedChangeListener(new LineListener(this, isLine));
        Switch isBack = overlayView.findViewById(R.id.isBack);
        isBack.setChecked(getBooleanSetting((String) isBack.getText()));
        SettingValue(7, getBooleanSetting((String) isBack.getText()));
        isBack.setOnCheckedChangeListener(new BackListener(this, isBack));
        Switch isHealth = overlayView.findViewById(R.id.isHealth);
        isHealth.setChecked(getBooleanSetting((String) isHealth.getText()));
        SettingValue(4, getBooleanSetting((String) isHealth.getText()));
        isHealth.setOnCheckedChangeListener(new HealthListener(this, isHealth));
        Switch isName = overlayView.findViewById(R.id.isName);
        isName.setChecked(getBooleanSetting((String) isName.getText()));
        SettingValue(5, getBooleanSetting((String) isName.getText()));
        isName.setOnCheckedChangeListener(new NameListener(this, isName));
        Switch isDist = overlayView.findViewById(R.id.isDist);
        isDist.setChecked(getBooleanSetting((String) isDist.getText()));
        SettingValue(3, getBooleanSetting((String) isDist.getText()));
        isDist.setOnCheckedChangeListener(new DistanceListener(this, isDist));
        CheckBox canted = overlayView.findViewById(R.id.canted);
        canted.setChecked(getBooleanSetting((String) canted.getText()));
        canted.setOnCheckedChangeListener(new CantedListener(this, canted));
        CheckBox reddot = overlayView.findViewById(R.id.reddot);
        reddot.setChecked(getBooleanSetting((String) reddot.getText()));
        reddot.setOnCheckedChangeListener(new RedDotListener(this, reddot));
        CheckBox hollow = overlayView.findViewById(R.id.hollow);
        hollow.setChecked(getBooleanSetting((String) hollow.getText()));
        hollow.setOnCheckedChangeListener(new HollowListener(this, hollow));
        CheckBox twox = overlayView.findViewById(R.id.twox);
        twox.setChecked(getBooleanSetting((String) twox.getText()));
        twox.setOnCheckedChangeListener(new TwoXListener(this, twox));
        CheckBox threex = overlayView.findViewById(R.id.threex);
        threex.setChecked(getBooleanSetting((String) threex.getText()));
        threex.setOnCheckedChangeListener(new ThreeXListener(this, threex));
        CheckBox fourx = overlayView.findViewById(R.id.fourx);
        fourx.setChecked(getBooleanSetting((String) fourx.getText()));
        fourx.setOnCheckedChangeListener(new FourXListener(this, fourx));
        CheckBox sixx = overlayView.findViewById(R.id.sixx);
        sixx.setChecked(getBooleanSetting((String) sixx.getText()));
        sixx.setOnCheckedChangeListener(new SixXListener(this, sixx));
        CheckBox eightx = overlayView.findViewById(R.id.eightx);
        eightx.setChecked(getBooleanSetting((String) eightx.getText()));
        eightx.setOnCheckedChangeListener(new EightXListener(this, eightx));
        CheckBox AWM = overlayView.findViewById(R.id.AWM);
        AWM.setChecked(getBooleanSetting((String) AWM.getText()));
        AWM.setOnCheckedChangeListener(new AwmListener(this, AWM));
        CheckBox QBU = overlayView.findViewById(R.id.QBU);
        QBU.setChecked(getBooleanSetting((String) QBU.getText()));
        QBU.setOnCheckedChangeListener(new QbuListener(this, QBU));
        CheckBox SLR = overlayView.findViewById(R.id.SLR);
        SLR.setChecked(getBooleanSetting((String) SLR.getText()));
        SLR.setOnCheckedChangeListener(new SlrListener(this, SLR));
        CheckBox SKS = overlayView.findViewById(R.id.SKS);
        SKS.setChecked(getBooleanSetting((String) SKS.getText()));
        SKS.setOnCheckedChangeListener(new SksListener(this, SKS));
        CheckBox Mini14 = overlayView.findViewById(R.id.Mini14);
        Mini14.setChecked(getBooleanSetting((String) Mini14.getText()));
        Mini14.setOnCheckedChangeListener(new Mini14Listener(this, Mini14));
        CheckBox M24 = overlayView.findViewById(R.id.M24);
        M24.setChecked(getBooleanSetting((String) M24.getText()));
        M24.setOnCheckedChangeListener(new M24Listener(this, M24));
        CheckBox Kar98k = overlayView.findViewById(R.id.Kar98k);
        Kar98k.setChecked(getBooleanSetting((String) Kar98k.getText()));
        Kar98k.setOnCheckedChangeListener(new Kar98kListener(this, Kar98k));
        CheckBox VSS = overlayView.findViewById(R.id.VSS);
        VSS.setChecked(getBooleanSetting((String) VSS.getText()));
        VSS.setOnCheckedChangeListener(new VssListener(this, VSS));
        CheckBox Win94 = overlayView.findViewById(R.id.Win94);
        Win94.setChecked(getBooleanSetting((String) Win94.getText()));
        Win94.setOnCheckedChangeListener(new Win94Listener(this, Win94));
        CheckBox AUG = overlayView.findViewById(R.id.AUG);
        AUG.setChecked(getBooleanSetting((String) AUG.getText()));
        AUG.setOnCheckedChangeListener(new AugListener(this, AUG));
        CheckBox M762 = overlayView.findViewById(R.id.M762);
        M762.setChecked(getBooleanSetting((String) M762.getText()));
        M762.setOnCheckedChangeListener(new M762Listener(this, M762));
        CheckBox SCARL = overlayView.findViewById(R.id.SCARL);
        SCARL.setChecked(getBooleanSetting((String) SCARL.getText()));
        SCARL.setOnCheckedChangeListener(new ScarLListener(this, SCARL));
        CheckBox M416 = overlayView.findViewById(R.id.M416);
        M416.setChecked(getBooleanSetting((String) M416.getText()));
        M416.setOnCheckedChangeListener(new M416Listener(this, M416));
        CheckBox M16A4 = overlayView.findViewById(R.id.M16A4);
        M16A4.setChecked(getBooleanSetting((String) M16A4.getText()));
        M16A4.setOnCheckedChangeListener(new M16A4Listener(this, M16A4));
        CheckBox Mk47Mutant = overlayView.findViewById(R.id.Mk47Mutant);
        Mk47Mutant.setChecked(getBooleanSetting((String) Mk47Mutant.getText()));
        Mk47Mutant.setOnCheckedChangeListener(new Mk47MutantListener(this, Mk47Mutant));
        CheckBox G36C = overlayView.findViewById(R.id.G36C);
        G36C.setChecked(getBooleanSetting((String) G36C.getText()));
        G36C.setOnCheckedChangeListener(new G36CListener(this, G36C));
        CheckBox QBZ = overlayView.findViewById(R.id.QBZ);
        QBZ.setChecked(getBooleanSetting((String) QBZ.getText()));
        QBZ.setOnCheckedChangeListener(new QbzListener(this, QBZ));
        CheckBox AKM = overlayView.findViewById(R.id.AKM);
        AKM.setChecked(getBooleanSetting((String) AKM.getText()));
        AKM.setOnCheckedChangeListener(new AkmListener(this, AKM));
        CheckBox Groza = overlayView.findViewById(R.id.Groza);
        Groza.setChecked(getBooleanSetting((String) Groza.getText()));
        Groza.setOnCheckedChangeListener(new GrozaListener(this, Groza));
        CheckBox S12K = overlayView.findViewById(R.id.S12K);
        S12K.setChecked(getBooleanSetting((String) S12K.getText()));
        S12K.setOnCheckedChangeListener(new S12KListener(this, S12K));
        CheckBox DBS = overlayView.findViewById(R.id.DBS);
        DBS.setChecked(getBooleanSetting((String) DBS.getText()));
        DBS.setOnCheckedChangeListener(new DbsListener(this, DBS));
        CheckBox S686 = overlayView.findViewById(R.id.S686);
        S686.setChecked(getBooleanSetting((String) S686.getText()));
        S686.setOnCheckedChangeListener(new S686Listener(this, S686));
        CheckBox S1897 = overlayView.findViewById(R.id.S1897);
        S1897.setChecked(getBooleanSetting((String) S1897.getText()));
        S1897.setOnCheckedChangeListener(new S1897Listener(this, S1897));
        CheckBox SawedOff = overlayView.findViewById(R.id.SawedOff);
        SawedOff.setChecked(getBooleanSetting((String) SawedOff.getText()));
        SawedOff.setOnCheckedChangeListener(new SawedOffListener(this, SawedOff));
        CheckBox TommyGun = overlayView.findViewById(R.id.TommyGun);
        TommyGun.setChecked(getBooleanSetting((String) TommyGun.getText()));
        TommyGun.setOnCheckedChangeListener(new TommyGunListener(this, TommyGun));
        CheckBox MP5K = overlayView.findViewById(R.id.MP5K);
        MP5K.setChecked(getBooleanSetting((String) MP5K.getText()));
        MP5K.setOnCheckedChangeListener(new Mp5KListener(this, MP5K));
        CheckBox Vector = overlayView.findViewById(R.id.Vector);
        Vector.setChecked(getBooleanSetting((String) Vector.getText()));
        Vector.setOnCheckedChangeListener(new VectorListener(this, Vector));
        CheckBox Uzi = overlayView.findViewById(R.id.Uzi);
        Uzi.setChecked(getBooleanSetting((String) Uzi.getText()));
        Uzi.setOnCheckedChangeListener(new UziListener(this, Uzi));
        CheckBox R1895 = overlayView.findViewById(R.id.R1895);
        R1895.setChecked(getBooleanSetting((String) R1895.getText()));
        R1895.setOnCheckedChangeListener(new R1895Listener(this, R1895));
        CheckBox Vz61 = overlayView.findViewById(R.id.Vz61);
        Vz61.setChecked(getBooleanSetting((String) Vz61.getText()));
        Vz61.setOnCheckedChangeListener(new Vz61Listener(this, Vz61));
        CheckBox P92 = overlayView.findViewById(R.id.P92);
        P92.setChecked(getBooleanSetting((String) P92.getText()));
        P92.setOnCheckedChangeListener(new P92Listener(this, P92));
        CheckBox P18C = overlayView.findViewById(R.id.P18C);
        P18C.setChecked(getBooleanSetting((String) P18C.getText()));
        P18C.setOnCheckedChangeListener(new P18CListener(this, P18C));
        CheckBox R45 = overlayView.findViewById(R.id.R45);
        R45.setChecked(getBooleanSetting((String) R45.getText()));
        R45.setOnCheckedChangeListener(new R45Listener(this, R45));
        CheckBox P1911 = overlayView.findViewById(R.id.P1911);
        P1911.setChecked(getBooleanSetting((String) P1911.getText()));
        P1911.setOnCheckedChangeListener(new P1911Listener(this, P1911));
        CheckBox DesertEagle = overlayView.findViewById(R.id.DesertEagle);
        DesertEagle.setChecked(getBooleanSetting((String) DesertEagle.getText()));
        DesertEagle.setOnCheckedChangeListener(new DesertEagleListener(this, DesertEagle));
        CheckBox Sickle = overlayView.findViewById(R.id.Sickle);
        Sickle.setChecked(getBooleanSetting((String) Sickle.getText()));
        Sickle.setOnCheckedChangeListener(new SickleListener(this, Sickle));
        CheckBox Machete = overlayView.findViewById(R.id.Machete);
        Machete.setChecked(getBooleanSetting((String) Machete.getText()));
        Machete.setOnCheckedChangeListener(new MacheteListener(this, Machete));
        CheckBox Pan = overlayView.findViewById(R.id.Pan);
        Pan.setChecked(getBooleanSetting((String) Pan.getText()));
        Pan.setOnCheckedChangeListener(new PanListener(this, Pan));
        CheckBox Mk14 = overlayView.findViewById(R.id.Mk14);
        Mk14.setChecked(getBooleanSetting((String) Mk14.getText()));
        Mk14.setOnCheckedChangeListener(new Mk14Listener(this, Mk14));
        CheckBox sst = overlayView.findViewById(R.id.sst);
        sst.setChecked(getBooleanSetting((String) sst.getText()));
        sst.setOnCheckedChangeListener(new SstListener(this, sst));
        CheckBox ffACP = overlayView.findViewById(R.id.ffACP);
        ffACP.setChecked(getBooleanSetting((String) ffACP.getText()));
        ffACP.setOnCheckedChangeListener(new FfAcpListener(this, ffACP));
        CheckBox ffs = overlayView.findViewById(R.id.ffs);
        ffs.setChecked(getBooleanSetting((String) ffs.getText()));
        ffs.setOnCheckedChangeListener(new FfsListener(this, ffs));
        CheckBox nmm = overlayView.findViewById(R.id.nmm);
        nmm.setChecked(getBooleanSetting((String) nmm.getText()));
        nmm.setOnCheckedChangeListener(new NmmListener(this, nmm));
        CheckBox tzzMagnum = overlayView.findViewById(R.id.tzzMagnum);
        tzzMagnum.setChecked(getBooleanSetting((String) tzzMagnum.getText()));
        tzzMagnum.setOnCheckedChangeListener(new TzzMagnumListener(this, tzzMagnum));
        CheckBox otGuage = overlayView.findViewById(R.id.otGuage);
        otGuage.setChecked(getBooleanSetting((String) otGuage.getText()));
        otGuage.setOnCheckedChangeListener(new OtGuageListener(this, otGuage));
        CheckBox Choke = overlayView.findViewById(R.id.Choke);
        Choke.setChecked(getBooleanSetting((String) Choke.getText()));
        Choke.setOnCheckedChangeListener(new ChokeListener(this, Choke));
        CheckBox SniperCompensator = overlayView.findViewById(R.id.SniperCompensator);
        SniperCompensator.setChecked(getBooleanSetting((String) SniperCompensator.getText()));
        SniperCompensator.setOnCheckedChangeListener(new SniperCompensatorListener(this, SniperCompensator));
        CheckBox DP28 = overlayView.findViewById(R.id.DP28);
        DP28.setChecked(getBooleanSetting((String) DP28.getText()));
        DP28.setOnCheckedChangeListener(new Dp28Listener(this, DP28));
        CheckBox M249 = overlayView.findViewById(R.id.M249);
        M249.setChecked(getBooleanSetting((String) M249.getText()));
        M249.setOnCheckedChangeListener(new M249Listener(this, M249));
        CheckBox Grenade = overlayView.findViewById(R.id.Grenade);
        Grenade.setChecked(getBooleanSetting((String) Grenade.getText()));
        Grenade.setOnCheckedChangeListener(new GrenadeListener(this, Grenade));
        CheckBox Smoke = overlayView.findViewById(R.id.Smoke);
        Smoke.setChecked(getBooleanSetting((String) Smoke.getText()));
        Smoke.setOnCheckedChangeListener(new SmokeListener(this, Smoke));
        CheckBox Molotov = overlayView.findViewById(R.id.Molotov);
        Molotov.setChecked(getBooleanSetting((String) Molotov.getText()));
        Molotov.setOnCheckedChangeListener(new MolotovListener(this, Molotov));
        CheckBox Painkiller = overlayView.findViewById(R.id.Painkiller);
        Painkiller.setChecked(getBooleanSetting((String) Painkiller.getText()));
        Painkiller.setOnCheckedChangeListener(new PainkillerListener(this, Painkiller));
        CheckBox Adrenaline = overlayView.findViewById(R.id.Adrenaline);
        Adrenaline.setChecked(getBooleanSetting((String) Adrenaline.getText()));
        Adrenaline.setOnCheckedChangeListener(new AdrenalineListener(this, Adrenaline));
        CheckBox EnergyDrink = overlayView.findViewById(R.id.EnergyDrink);
        EnergyDrink.setChecked(getBooleanSetting((String) EnergyDrink.getText()));
        EnergyDrink.setOnCheckedChangeListener(new EnergyDrinkListener(this, EnergyDrink));
        CheckBox FirstAidKit = overlayView.findViewById(R.id.FirstAidKit);
        FirstAidKit.setChecked(getBooleanSetting((String) FirstAidKit.getText()));
        FirstAidKit.setOnCheckedChangeListener(new FirstAidKitListener(this, FirstAidKit));
        CheckBox Bandage = overlayView.findViewById(R.id.Bandage);
        Bandage.setChecked(getBooleanSetting((String) Bandage.getText()));
        Bandage.setOnCheckedChangeListener(new BandageListener(this, Bandage));
        CheckBox Medkit = overlayView.findViewById(R.id.Medkit);
        Medkit.setChecked(getBooleanSetting((String) Medkit.getText()));
        Medkit.setOnCheckedChangeListener(new MedkitListener(this, Medkit));
        CheckBox FlareGun = overlayView.findViewById(R.id.FlareGun);
        FlareGun.setChecked(getBooleanSetting((String) FlareGun.getText()));
        FlareGun.setOnCheckedChangeListener(new FlareGunListener(this, FlareGun));
        CheckBox GullieSuit = overlayView.findViewById(R.id.GullieSuit);
        GullieSuit.setChecked(getBooleanSetting((String) GullieSuit.getText()));
        GullieSuit.setOnCheckedChangeListener(new GullieSuitListener(this, GullieSuit));
        CheckBox UMP = overlayView.findViewById(R.id.UMP);
        UMP.setChecked(getBooleanSetting((String) UMP.getText()));
        UMP.setOnCheckedChangeListener(new UmpListener(this, UMP));
        CheckBox Bizon = overlayView.findViewById(R.id.Bizon);
        Bizon.setChecked(getBooleanSetting((String) Bizon.getText()));
        Bizon.setOnCheckedChangeListener(new BizonListener(this, Bizon));
        CheckBox CompensatorSMG = overlayView.findViewById(R.id.CompensatorSMG);
        CompensatorSMG.setChecked(getBooleanSetting((String) CompensatorSMG.getText()));
        CompensatorSMG.setOnCheckedChangeListener(new CompensatorSmgListener(this, CompensatorSMG));
        CheckBox FlashHiderSMG = overlayView.findViewById(R.id.FlashHiderSMG);
        FlashHiderSMG.setChecked(getBooleanSetting((String) FlashHiderSMG.getText()));
        FlashHiderSMG.setOnCheckedChangeListener(new FlashHiderSmgListener(this, FlashHiderSMG));
        CheckBox FlashHiderAr = overlayView.findViewById(R.id.FlashHiderAr);
        FlashHiderAr.setChecked(getBooleanSetting((String) FlashHiderAr.getText()));
        FlashHiderAr.setOnCheckedChangeListener(new FlashHiderArListener(this, FlashHiderAr));
        CheckBox ArCompensator = overlayView.findViewById(R.id.ArCompensator);
        ArCompensator.setChecked(getBooleanSetting((String) ArCompensator.getText()));
        ArCompensator.setOnCheckedChangeListener(new ArCompensatorListener(this, ArCompensator));
        CheckBox TacticalStock = overlayView.findViewById(R.id.TacticalStock);
        TacticalStock.setChecked(getBooleanSetting((String) TacticalStock.getText()));
        TacticalStock.setOnCheckedChangeListener(new TacticalStockListener(this, TacticalStock));
        CheckBox Duckbill = overlayView.findViewById(R.id.Duckbill);
        Duckbill.setChecked(getBooleanSetting((String) Duckbill.getText()));
        Duckbill.setOnCheckedChangeListener(new DuckbillListener(this, Duckbill));
        CheckBox FlashHiderSniper = overlayView.findViewById(R.id.FlashHiderSniper);
        FlashHiderSniper.setChecked(getBooleanSetting((String) FlashHiderSniper.getText()));
        FlashHiderSniper.setOnCheckedChangeListener(new FlashHiderSniperListener(this, FlashHiderSniper));
        CheckBox SuppressorSMG = overlayView.findViewById(R.id.SuppressorSMG);
        SuppressorSMG.setChecked(getBooleanSetting((String) SuppressorSMG.getText()));
        SuppressorSMG.setOnCheckedChangeListener(new SuppressorSmgListener(this, SuppressorSMG));
        CheckBox HalfGrip = overlayView.findViewById(R.id.HalfGrip);
        HalfGrip.setChecked(getBooleanSetting((String) HalfGrip.getText()));
        HalfGrip.setOnCheckedChangeListener(new HalfGripListener(this, HalfGrip));
        CheckBox StockMicroUZI = overlayView.findViewById(R.id.StockMicroUZI);
        StockMicroUZI.setChecked(getBooleanSetting((String) StockMicroUZI.getText()));
        StockMicroUZI.setOnCheckedChangeListener(new StockMicroUziListener(this, StockMicroUZI));
        CheckBox SuppressorSniper = overlayView.findViewById(R.id.SuppressorSniper);
        SuppressorSniper.setChecked(getBooleanSetting((String) SuppressorSniper.getText()));
        SuppressorSniper.setOnCheckedChangeListener(new SuppressorSniperListener(this, SuppressorSniper));
        CheckBox SuppressorAr = overlayView.findViewById(R.id.SuppressorAr);
        SuppressorAr.setChecked(getBooleanSetting((String) SuppressorAr.getText()));
        SuppressorAr.setOnCheckedChangeListener(new SuppressorArListener(this, SuppressorAr));
        CheckBox ExQdSniper = overlayView.findViewById(R.id.ExQdSniper);
        ExQdSniper.setChecked(getBooleanSetting((String) ExQdSniper.getText()));
        ExQdSniper.setOnCheckedChangeListener(new ExQdSniperListener(this, ExQdSniper));
        CheckBox QdSMG = overlayView.findViewById(R.id.QdSMG);
        QdSMG.setChecked(getBooleanSetting((String) QdSMG.getText()));
        QdSMG.setOnCheckedChangeListener(new QdSmgListener(this, QdSMG));
        CheckBox ExSMG = overlayView.findViewById(R.id.ExSMG);
        ExSMG.setChecked(getBooleanSetting((String) ExSMG.getText()));
        ExSMG.setOnCheckedChangeListener(new ExSmgListener(this, ExSMG));
        CheckBox QdSniper = overlayView.findViewById(R.id.QdSniper);
        QdSniper.setChecked(getBooleanSetting((String) QdSniper.getText()));
        QdSniper.setOnCheckedChangeListener(new QdSniperListener(this, QdSniper));
        CheckBox ExSniper = overlayView.findViewById(R.id.ExSniper);
        ExSniper.setChecked(getBooleanSetting((String) ExSniper.getText()));
        ExSniper.setOnCheckedChangeListener(new ExSniperListener(this, ExSniper));
        CheckBox ExAr = overlayView.findViewById(R.id.ExAr);
        ExAr.setChecked(getBooleanSetting((String) ExAr.getText()));
        ExAr.setOnCheckedChangeListener(new ExArListener(this, ExAr));
        CheckBox ExQdAr = overlayView.findViewById(R.id.ExQdAr);
        ExQdAr.setChecked(getBooleanSetting((String) ExQdAr.getText()));
        ExQdAr.setOnCheckedChangeListener(new ExQdArListener(this, ExQdAr));
        CheckBox QdAr = overlayView.findViewById(R.id.QdAr);
        QdAr.setChecked(getBooleanSetting((String) QdAr.getText()));
        QdAr.setOnCheckedChangeListener(new QdArListener(this, QdAr));
        CheckBox ExQdSMG = overlayView.findViewById(R.id.ExQdSMG);
        ExQdSMG.setChecked(getBooleanSetting((String) ExQdSMG.getText()));
        ExQdSMG.setOnCheckedChangeListener(new ExQdSmgListener(this, ExQdSMG));
        CheckBox QuiverCrossBow = overlayView.findViewById(R.id.QuiverCrossBow);
        QuiverCrossBow.setChecked(getBooleanSetting((String) QuiverCrossBow.getText()));
        QuiverCrossBow.setOnCheckedChangeListener(new QuiverCrossBowListener(this, QuiverCrossBow));
        CheckBox BulletLoop = overlayView.findViewById(R.id.BulletLoop);
        BulletLoop.setChecked(getBooleanSetting((String) BulletLoop.getText()));
        BulletLoop.setOnCheckedChangeListener(new BulletLoopListener(this, BulletLoop));
        CheckBox ThumbGrip = overlayView.findViewById(R.id.ThumbGrip);
        ThumbGrip.setChecked(getBooleanSetting((String) ThumbGrip.getText()));
        ThumbGrip.setOnCheckedChangeListener(new ThumbGripListener(this, ThumbGrip));
        CheckBox LaserSight = overlayView.findViewById(R.id.LaserSight);
        LaserSight.setChecked(getBooleanSetting((String) LaserSight.getText()));
        LaserSight.setOnCheckedChangeListener(new LaserSightListener(this, LaserSight));
        CheckBox AngledGrip = overlayView.findViewById(R.id.AngledGrip);
        AngledGrip.setChecked(getBooleanSetting((String) AngledGrip.getText()));
        AngledGrip.setOnCheckedChangeListener(new AngledGripListener(this, AngledGrip));
        CheckBox LightGrip = overlayView.findViewById(R.id.LightGrip);
        LightGrip.setChecked(getBooleanSetting((String) LightGrip.getText()));
        LightGrip.setOnCheckedChangeListener(new LightGripListener(this, LightGrip));
        CheckBox VerticalGrip = overlayView.findViewById(R.id.VerticalGrip);
        VerticalGrip.setChecked(getBooleanSetting((String) VerticalGrip.getText()));
        VerticalGrip.setOnCheckedChangeListener(new VerticalGripListener(this, VerticalGrip));
        CheckBox GasCan = overlayView.findViewById(R.id.GasCan);
        GasCan.setChecked(getBooleanSetting((String) GasCan.getText()));
        GasCan.setOnCheckedChangeListener(new GasCanListener(this, GasCan));
        CheckBox Arrow = overlayView.findViewById(R.id.Arrow);
        Arrow.setChecked(getBooleanSetting((String) Arrow.getText()));
        Arrow.setOnCheckedChangeListener(new ArrowListener(this, Arrow));
        CheckBox CrossBow = overlayView.findViewById(R.id.CrossBow);
        CrossBow.setChecked(getBooleanSetting((String) CrossBow.getText()));
        CrossBow.setOnCheckedChangeListener(new CrossBowListener(this, CrossBow));
        CheckBox Baglvl1 = overlayView.findViewById(R.id.Baglvl1);
        Baglvl1.setChecked(getBooleanSetting((String) Baglvl1.getText()));
        Baglvl1.setOnCheckedChangeListener(new BagLvl1Listener(this, Baglvl1));
        CheckBox Baglvl2 = overlayView.findViewById(R.id.Baglvl2);
        Baglvl2.setChecked(getBooleanSetting((String) Baglvl2.getText()));
        Baglvl2.setOnCheckedChangeListener(new BagLvl2Listener(this, Baglvl2));
        CheckBox Baglvl3 = overlayView.findViewById(R.id.Baglvl3);
        Baglvl3.setChecked(getBooleanSetting((String) Baglvl3.getText()));
        Baglvl3.setOnCheckedChangeListener(new BagLvl3Listener(this, Baglvl3));
        CheckBox Helmetlvl1 = overlayView.findViewById(R.id.Helmetlvl1);
        Helmetlvl1.setChecked(getBooleanSetting((String) Helmetlvl1.getText()));
        Helmetlvl1.setOnCheckedChangeListener(new HelmetLvl1Listener(this, Helmetlvl1));
        CheckBox Helmetlvl2 = overlayView.findViewById(R.id.Helmetlvl2);
        Helmetlvl2.setChecked(getBooleanSetting((String) Helmetlvl2.getText()));
        Helmetlvl2.setOnCheckedChangeListener(new HelmetLvl2Listener(this, Helmetlvl2));
        CheckBox Helmetlvl3 = overlayView.findViewById(R.id.Helmetlvl3);
        Helmetlvl3.setChecked(getBooleanSetting((String) Helmetlvl3.getText()));
        Helmetlvl3.setOnCheckedChangeListener(new HelmetLvl3Listener(this, Helmetlvl3));
        CheckBox Vestlvl1 = overlayView.findViewById(R.id.Vestlvl1);
        Vestlvl1.setChecked(getBooleanSetting((String) Vestlvl1.getText()));
        Vestlvl1.setOnCheckedChangeListener(new VestLvl1Listener(this, Vestlvl1));
        CheckBox Vestlvl2 = overlayView.findViewById(R.id.Vestlvl2);
        Vestlvl2.setChecked(getBooleanSetting((String) Vestlvl2.getText()));
        Vestlvl2.setOnCheckedChangeListener(new VestLvl2Listener(this, Vestlvl2));
        CheckBox Vestlvl3 = overlayView.findViewById(R.id.Vestlvl3);
        Vestlvl3.setChecked(getBooleanSetting((String) Vestlvl3.getText()));
        Vestlvl3.setOnCheckedChangeListener(new VestLvl3Listener(this, Vestlvl3));
        CheckBox Stung = overlayView.findViewById(R.id.Stung);
        Stung.setChecked(getBooleanSetting((String) Stung.getText()));
        Stung.setOnCheckedChangeListener(new StungListener(this, Stung));
        CheckBox Crowbar = overlayView.findViewById(R.id.Crowbar);
        Crowbar.setChecked(getBooleanSetting((String) Crowbar.getText()));
        Crowbar.setOnCheckedChangeListener(new CrowbarListener(this, Crowbar));
        CheckBox Mosin = overlayView.findViewById(R.id.Mosin);
        Mosin.setChecked(getBooleanSetting((String) Mosin.getText()));
        Mosin.setOnCheckedChangeListener(new MosinListener(this, Mosin));
        CheckBox PanzerFaust = overlayView.findViewById(R.id.PanzerFaust);
        PanzerFaust.setChecked(getBooleanSetting((String) PanzerFaust.getText()));
        PanzerFaust.setOnCheckedChangeListener(new PanzerFaustListener(this, PanzerFaust));
        CheckBox StickyBomb = overlayView.findViewById(R.id.StickyBomb);
        StickyBomb.setChecked(getBooleanSetting((String) StickyBomb.getText()));
        StickyBomb.setOnCheckedChangeListener(new StickyBombListener(this, StickyBomb));
        CheckBox Glider = overlayView.findViewById(R.id.Glider);
        Glider.setChecked(getBooleanSetting((String) Glider.getText()));
        Glider.setOnCheckedChangeListener(new GliderListener(this, Glider));
        CheckBox CoupeRB = overlayView.findViewById(R.id.CoupeRB);
        CoupeRB.setChecked(getBooleanSetting((String) CoupeRB.getText()));
        CoupeRB.setOnCheckedChangeListener(new CoupeRbListener(this, CoupeRB));
        SeekBar fps = overlayView.findViewById(R.id.fps);
        fps.setProgress(getFps());
        ESPView.ChangeFps(getFps());
        fps.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
          @Override
          public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            progress = fps.getProgress();
            SharedPreferences.Editor editor = getSharedPreferences("espValue", MODE_PRIVATE).edit();
            editor.putInt("fps", progress);
            editor.apply();
            ESPView.ChangeFps(progress);
          }

          @Override
          public void onStartTrackingTouch(SeekBar seekBar) {
          }

          @Override
          public void onStopTrackingTouch(SeekBar seekBar) {

          }
        });
        RelativeLayout Section = overlayView.findViewById(R.id.Section);
        LinearLayout donor = overlayView.findViewById(R.id.donor);
        if (!getType().equals("2")) {
          Section.setVisibility(View.GONE);
          donor.setVisibility(View.GONE);
        }
        RadioGroup mRadioGroup1 = overlayView.findViewById(R.id.aimKnocked);
        RadioButton knockedOn = overlayView.findViewById(R.id.aimKnocked_on);
        RadioButton knockedOff = overlayView.findViewById(R.id.aimKnocked_off);
        mRadioGroup1.setOnCheckedChangeListener(new AimRadioGroupListener(this, mRadioGroup1));
        RadioGroup mRadioGroup = overlayView.findViewById(R.id.aimbot);
        LinearLayout AimboSection = overlayView.findViewById(R.id.AimboSection);
        RadioButton Button1 = overlayView.findViewById(R.id.aimbot_on);
        RadioButton Button4 = overlayView.findViewById(R.id.aimbot_off);
        if (getIntSetting("Aimbot") == 1) {
          AimboSection.setVisibility(View.VISIBLE);
          Button1.toggle();
        } else {
          AimboSection.setVisibility(View.GONE);
          Button4.toggle();
        }
        Setting(1, getIntSetting("Aimbot"));
        mRadioGroup.setOnCheckedChangeListener(new AimbotModeListener(this, mRadioGroup, AimboSection));
        Switch aim_menu = overlayView.findViewById(R.id.aim_menu);
        LinearLayout total_aim_options = overlayView.findViewById(R.id.total_aim_options);
        aim_menu.setOnCheckedChangeListener(new AimOptionsListener(this, aim_menu, total_aim_options, AimboSection, Button1, Button4, knockedOn, knockedOff));
        SeekBar range = overlayView.findViewById(R.id.range);
        range.setProgress(getIntSetting("range"));
        AimRadius(getIntSetting("range"));
        range.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
          @Override
          public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            putIntSetting("range", range.getProgress());
            AimRadius(range.getProgress());
          }

          @Override
          public void onStartTrackingTouch(SeekBar seekBar) {
          }

          @Override
          public void onStopTrackingTouch(SeekBar seekBar) {
          }

        });
        RadioGroup rgAimbotMode = overlayView.findViewById(R.id.aimbotmode);
        rgAimbotMode.setOnCheckedChangeListener(new LogoRadioGroupListener(this, rgAimbotMode));
        RadioGroup rgAimwhen = overlayView.findViewById(R.id.aimwhen);
        rgAimwhen.setOnCheckedChangeListener(new FloatLogoRadioListener2(this, rgAimwhen));
        RadioGroup radioGroup = overlayView.findViewById(R.id.aimBot);
        radioGroup.setOnCheckedChangeListener(new FloatLogoRadioListener(this, radioGroup));
        Switch isVech = overlayView.findViewById(R.id.isVech);
        if (getBooleanSetting("isLite")) {
          isVech.setVisibility(View.VISIBLE);
          TableLayout isVL = overlayView.findViewById(R.id.isVL);
          isVL.setVisibility(View.GONE);
        }
        isVech.setChecked(getBooleanSetting((String) isVech.getText()));
        SettingValue(11, getBooleanSetting((String) isVech.getText()));
        isVech.setOnCheckedChangeListener(new VehicleSwitchListener(
              this, isVech));
      }

      public final native void AimRadius(float i);

      public int getFps() {
        SharedPreferences prefs = getSharedPreferences("espValue", MODE_PRIVATE);
        return prefs.getInt("fps", 100);
      }

      public final String getType() {
        SharedPreferences prefs = getSharedPreferences("espValue", MODE_PRIVATE);
        return prefs.getString("type", "1");
      }

      public final boolean getBooleanSetting(String key) {
        SharedPreferences prefs = getSharedPreferences("espValue", MODE_PRIVATE);
        return prefs.getBoolean(key, false);
      }

      public final int getIntSetting(String key) {
        SharedPreferences prefs = getSharedPreferences("espValue", MODE_PRIVATE);
        return prefs.getInt(key, 0);
      }

      public void putIntSetting(String key, int value) {
        SharedPreferences.Editor editor = getSharedPreferences("espValue", MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
      }

      public void putBooleanSetting(String key, boolean value) {
        SharedPreferences.Editor editor = getSharedPreferences("espValue", MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
      }

      public static native void  Setting(int items, int value);

      static {
        System.loadLibrary("desilib");
      }
}
