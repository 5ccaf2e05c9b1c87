/*
 * Settings screen that shows the app, firmware and MCU versions and drives four device flows
 * through autoDspManager: MCU upgrade, WiFi firmware upgrade, parameter import from a file and
 * parameter export to a file. The MCU and parameter flows advance on event-bus events, each keyed
 * by a step tag. For MCU and import, the device requests numbered 128-byte blocks and the handlers
 * copy them out of firmwareBytes or parameterBytes. For export, each received block is saved
 * through ParameterExporter and the next one is requested. The WiFi upgrade is run by
 * WiFiFirmwareUpgradeManager, which reports back through the UpgradeListener callbacks. All flows
 * share the one progressDialog and the carType field, and a wake lock is held from onCreate until
 * onDestroy.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanorex.skymark.autodsp.mobile.AppConstants;
import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.binding.FirmwareSettingsBindingBase;
import com.quanorex.skymark.autodsp.mobile.connection.WiFiFirmwareUpgradeManager;
import com.quanorex.skymark.autodsp.mobile.customView.FileListPop;
import com.quanorex.skymark.autodsp.mobile.customView.InputSightPromptPop;
import com.quanorex.skymark.autodsp.mobile.customView.PasswordPromptPop;
import com.quanorex.skymark.autodsp.mobile.customView.UpgradeTypePromptPop;
import com.quanorex.skymark.autodsp.mobile.util.AppUtils;
import com.quanorex.skymark.autodsp.mobile.util.FileUtils;
import com.quanorex.skymark.autodsp.mobile.util.ParameterExporter;
import com.quanorex.skymark.autodsp.mobile.modle.InputSignal;
import com.quanorex.skymark.autodsp.mobile.modle.evenbusmodle.FirmwareUpgradeEvent;
import com.quanorex.skymark.autodsp.mobile.modle.evenbusmodle.MCUUpgradeEvent;
import com.quanorex.skymark.autodsp.mobile.modle.evenbusmodle.ParameterIOEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the listener interfaces of the toggle, the WiFi upgrader and the popups, so each of
 * these reports back into this activity's methods.
 */
public class SettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener,
        WiFiFirmwareUpgradeManager.UpgradeListener,
        PasswordPromptPop.PasswordPromptListener,
        UpgradeTypePromptPop.UpgradeTypeListener,
        FileListPop.FileSelectListener {
    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;
    @BindView(R.id.tv_firmware_version)
    TextView tvFirmwareVersion;
    @BindView(R.id.tv_mcu_version)
    TextView tvMcuVersion;
    @BindView(R.id.btn_check_update)
    Button btnCheckUpdate;
    @BindView(R.id.btn_start_update)
    Button btnStartUpdate;
    @BindView(R.id.btn_parameter_export)
    Button btnParameterExport;
    @BindView(R.id.btn_parameter_import)
    Button btnParameterImport;
    @BindView(R.id.btn_input_sight)
    Button btnInputSight;
    @BindView(R.id.btn_reset)
    Button btnReset;
    /**
     * Preference store named system_status_report; its report key mirrors the status report toggle
     * and is read back in initData.
     */
    com.litesuits.common.a.PreferenceHelper statusReportPrefs;

    @BindView(R.id.tg_status_report)
    ToggleButton tgStatusReport;
    /**
     * MCU image that enterMcuUpgradeMode reads and that step 1 of the MCU flow counts with
     * FileUtils.getPackageCount.
     */
    private String mcuFilePath = AppConstants.MCU_DIR + "mcuupdate.bin";
    /**
     * Whole MCU image in memory; null until enterMcuUpgradeMode reads it, and steps 1 and 3 check
     * for null before using it.
     */
    byte[] firmwareBytes;
    // 固件升级数据总包数 初始化为非法值
    int mcuPackageCount = -1;
    /**
     * Contents of the parameter file chosen in onFileSelected, handed out 128 bytes at a time by
     * importParameterBlock.
     */
    byte[] parameterBytes;
    // 参数升级数据总包数 初始化为非法值
    int parameterBlockCount = -1;
    InputSightPromptPop inputSightPop;
    UpgradeTypePromptPop upgradeTypePop;
    FirmwareSettingsBindingBase binding;
    FirmwareUpgradeEvent firmwareUpgradeEvent;
    PowerManager.WakeLock wakeLock;
    PasswordPromptPop passwordPop;
    FileListPop fileChooserPop;
    List<File> parameterFiles;
    ProgressDialog progressDialog;
    WiFiFirmwareUpgradeManager firmwareUpgrader;
    /**
     * Set while the overwrite dialog in startParameterExportFlow is open, so a repeated tag 5
     * event does not open a second one; either dialog button clears it.
     */
    boolean exportDialogShown = false;
    /**
     * Car type name shared by the import and export flows: onFileSelected sets it from the file
     * name, startParameterExportFlow from the device reply.
     */
    String carType;
    ParameterExporter parameterExporter;
    int carTypeParameterLength;
    /**
     * Index of the last export block, not a count; exportParameterData compares received block
     * numbers against it.
     */
    int carTypeBlockCount;

    /**
     * Latest value from InputSignal events; true until the first event arrives, and passed to the
     * input sight popup.
     */
    boolean strongSignalOn = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keep-screen-on flag and the partial wake lock taken below keep the display on and
        // the CPU running while this screen is open.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The content view must be set before ButterKnife.bind, which looks up the annotated views
        // inside it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        ButterKnife.bind(this);
        acquireWakeLock();
        // initViews runs first because it creates progressDialog and sets the toggle listener, so
        // when setChecked in initData changes the state, onCheckedChanged writes the same value
        // back. initData in turn creates firmwareUpgrader, which the delayed startup task uses.
        initViews();
        initData();
        scheduleStartupTasks();
    }

    /**
     * The null check keeps a second call from taking another lock; releaseWakeLock nulls the field
     * after releasing.
     */
    private void acquireWakeLock() {
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getCanonicalName());
            wakeLock.acquire();
        }
    }

    private void releaseWakeLock() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    private void scheduleStartupTasks() {
        // This loading dialog is closed in onCurrentVersion when the firmware version arrives.
        guardedShowLoading(3000, 2000, this);
        autoDspManager.requestMcuVersion();
        // Startup requests are spaced out: the MCU version goes now, requestFirmwareVersion is
        // run at 300 ms, and device status is requested at 600 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                firmwareUpgrader.requestFirmwareVersion(SettingActivity.this);
            }
        }, 300);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                autoDspManager.requestDeviceStatus();
            }
        }, 600);
    }

    private void initData() {
        tvAppVersion.setText(getString(R.string.AutoDSP) + " " + getString(R.string.v) + AppUtils.getVersionName(this));
        // The upgrade event object comes from the device model and is handed to the upgrader, with
        // this activity as its listener.
        firmwareUpgradeEvent = autoDspManager.getDevice().firmwareUpgradeEvent;
        firmwareUpgrader = new WiFiFirmwareUpgradeManager(firmwareUpgradeEvent, this);
        statusReportPrefs = new com.litesuits.common.a.PreferenceHelper(this, "system_status_report");
        // Defaults to false when the preference has never been written.
        boolean checked = statusReportPrefs.getBoolean("report", false);
        tgStatusReport.setChecked(checked);
        parameterExporter = new ParameterExporter();
        parameterFiles = new ArrayList<>();
        fileChooserPop = new FileListPop(this);
    }

    private void initViews() {
        progressDialog = new ProgressDialog(this);
        // Horizontal bar with max 100, so every setProgress call in this class passes a
        // percentage.
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        tgStatusReport.setOnCheckedChangeListener(this);
        // Popups are anchored to their buttons; the upgrade type and password popups report back
        // to this activity.
        inputSightPop = new InputSightPromptPop(this, btnInputSight);
        upgradeTypePop = new UpgradeTypePromptPop(this, btnStartUpdate, this);
        passwordPop = new PasswordPromptPop(this, btnStartUpdate, this);
    }

    private void showProgressDialog() {
        // Can be called whether or not the dialog is already visible; a visible one is dismissed
        // and shown again.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog.show();
    }

    private void dismissProgressDialog() {
        progressDialog.dismiss();
    }

    /**
     * MCU升级部分 使用事件总线机制
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMCUUpgradeEvent(MCUUpgradeEvent event) {
        // Step tags: 0 reads the image and asks for upgrade mode, 1 sends the package count, 2
        // ends the upgrade, 3 answers a package request, 4 shows the MCU version; other tags do
        // nothing.
        switch (event.getStepTag()) {
            case 0:
                enterMcuUpgradeMode();
                break;
            case 1:
                if (firmwareBytes == null) {
                    Log.v("SettingActivity", "onCompressorEvent: " + getString(R.string.file_not_exist));
                } else {
                    mcuPackageCount = FileUtils.getPackageCount(mcuFilePath);
                    Log.v("SettingActivity", "onMCUUpgradeEvent: +mcuPackageCount:" + mcuPackageCount);
                    autoDspManager.sendMcuPackageCount(mcuPackageCount);
                    // The dialog cannot be cancelled for the next 300000 ms (5 minutes), then
                    // becomes cancellable again.
                    progressDialog.setCancelable(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.setCancelable(true);
                        }
                    }, 300000);
                }
                break;
            case 2:
                // The upgrade is done: the dialog closes, the device is told to leave upgrade mode
                // and a success toast is shown.
                progressDialog.setMessage(getString(R.string.upgrading));
                progressDialog.dismiss();
                autoDspManager.exitMcuUpgradeMode();
                toast.showMessage(getString(R.string.upgrade_success));
                break;
            case 3:
                progressDialog.setMessage(getString(R.string.transmission));
                int packageNumber = event.getPackageNumber();
                // A request whose start offset lies at or past the end of the image is logged and
                // dropped; the long cast keeps packageNumber * 128 from overflowing int. With a
                // 300-byte image, package 3 starts at 384 and is dropped.
                if (firmwareBytes == null || packageNumber < 0 || (long) packageNumber * 128 >= firmwareBytes.length) {
                    Log.v("SettingActivity", "onMCUUpgradeEvent: packageNumber out of range: " + packageNumber);
                    break;
                }
                // A new array is all zeros, so a short last package goes out padded with zeros to
                // 128 bytes.
                byte[] bytes = new byte[128]; // 一次下载128个数据
                // Percentage of packages sent, e.g. package 1 of 4 gives 25; without a positive
                // count it shows 100.
                int mcuPercent = mcuPackageCount > 0 ? packageNumber * 100 / mcuPackageCount : 100;
                progressDialog.setProgress(mcuPercent);
                Log.v("SettingActivity", "packageNumber:\u8bf7\u6c42\u90a3\u4e00\u5757\uff1a " + packageNumber + " / " + mcuPackageCount);
                Log.v("SettingActivity", "onMCUUpgradeEvent: percent: " + mcuPercent);
                // Only the last, partial package copies fewer bytes: a 300-byte image gives
                // packages 0 and 1 of 128 bytes and package 2 of 300 % 128 = 44 bytes.
                if ((firmwareBytes.length % 128 != 0) && (packageNumber == firmwareBytes.length / 128)) {
                    int count = firmwareBytes.length % 128;
                    System.arraycopy(firmwareBytes, packageNumber * 128, bytes, 0, count);
                } else {
                    System.arraycopy(firmwareBytes, packageNumber * 128, bytes, 0, 128);
                }
                autoDspManager.sendMcuPackage(packageNumber, bytes);
                // When the requested number equals the package count, finishMcuUpgrade is sent 200
                // ms after this package.
                if (packageNumber == mcuPackageCount) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            autoDspManager.finishMcuUpgrade();
                        }
                    }, 200);

                }
                break;
            case 4:
                tvMcuVersion.setText(event.getMcuVersion());
                break;
        }
    }

    /**
     * 参数导入导出部分 使用事件总线机制
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void parameterImportExport(ParameterIOEvent event) {
        // Only tags 1, 3, 5 and 7 are handled; any other tag is ignored.
        switch (event.getStepTag()) {
            // 设备请求导入某一块参数数据
            case 1:
                importParameterBlock(event.getCarType(), event.getBlockNum());
                break;
            // 提供参数导入状态
            case 3:
                onParameterImportStatus(event.getImportParameterStatus());
                break;
            // 提供参数长度和车型信息 并请求传输第一块数据
            case 5: {
                dismissProgressDialog();
                startParameterExportFlow(event.getCarType(), event.getCarTypeParameterLength());
            }
            break;
            // The device sends one block of export data together with its block number.
            case 7:
                exportParameterData(event.getBlockNum(), event.getParameterData());
                break;
        }
    }

    /**
     * Same block scheme as MCU step 3, but it reads parameterBytes and tags each block with the
     * car type the device named in its request.
     */
    private void importParameterBlock(String carType, int blockNum) {
        String carType1 = carType;
        int cuurentBlockNum = blockNum;
        progressDialog.setMessage(getString(R.string.importing));
        // A block starting at or past the end of the file is logged and dropped; the long cast
        // keeps the product from overflowing int.
        if (parameterBytes == null || cuurentBlockNum < 0 || (long) cuurentBlockNum * 128 >= parameterBytes.length) {
            Log.v("SettingActivity", "handleRequestParameterBlockNum: block out of range: " + cuurentBlockNum);
            return;
        }
        // Zero-filled, so the tail of a short last block is sent as zeros.
        byte[] parameterBytesToSend = new byte[128];
        // Example: block 2 with parameterBlockCount 8 gives 25 percent; without a positive count
        // it shows 100.
        int importPercent = parameterBlockCount > 0 ? cuurentBlockNum * 100 / parameterBlockCount : 100;
        progressDialog.setProgress(importPercent);
        Log.v("SettingActivity", "handleRequestParameterBlockNum:\u8bf7\u6c42\u90a3\u4e00\u5757\uff1a " + cuurentBlockNum + " / " + parameterBlockCount);
        Log.v("SettingActivity", "handleRequestParameterBlockNum: percent: " + importPercent);
        // 如果总长度不是128整数倍并且已经发送到最后一个包，则只发送余下的数据
        if ((parameterBytes.length % 128 != 0) && (cuurentBlockNum == parameterBytes.length / 128)) {
            int length = parameterBytes.length % 128;
            System.arraycopy(parameterBytes, cuurentBlockNum * 128, parameterBytesToSend, 0, length);
        } else {
            // 否则包数据已满128
            System.arraycopy(parameterBytes, cuurentBlockNum * 128, parameterBytesToSend, 0, 128);
        }
        autoDspManager.sendParameterBlock(carType1, cuurentBlockNum, parameterBytesToSend);
        if (cuurentBlockNum == parameterBlockCount) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 200);
        }
    }

    private void onParameterImportStatus(int status) {
        // Status 0 means bad data and closes the dialog with an error, 1 means the data checked
        // out and keeps the dialog open, 2 means the data was written; other values are ignored.
        switch (status) {
            case 0:
                dismissProgressDialog();
                toast.showError(getString(R.string.import_data_error));
                break;
            case 1:
                progressDialog.setMessage(getString(R.string.import_data_correct));
                break;
            case 2:
                dismissProgressDialog();
                toast.showMessage(getString(R.string.data_write_in_success));
                break;
        }
    }

    private void startParameterExportFlow(String carType1, int carTypeParameterLength1) {
        // The device pads the name to 8 bytes with zeros; trim drops them, as they cannot stand in
        // a file name.
        carType = carType1.trim();
        carTypeParameterLength = carTypeParameterLength1;
        // Last block number from the byte length: 256 bytes give 256 / 128 - 1 = 1 (blocks 0 and
        // 1), 300 bytes give 300 / 128 = 2 (blocks 0 to 2).
        carTypeBlockCount = carTypeParameterLength1 % 128 == 0 ? carTypeParameterLength1 / 128 - 1 : carTypeParameterLength1 / 128;//最后一块的块号
        Log.d("SettingActivity", "handleExportCarTypeParameterInfo:" + carType);
        // An existing export file for this car type is replaced only after the user agrees;
        // otherwise the export starts at once.
        if (FileUtils.fileExists(AppConstants.CAR_TYPE_EXPORT_DIR + carType + ".bin")) {
            // A dialog is already open from an earlier tag 5 event, so this call returns without
            // opening another one and skips the logging below.
            if (exportDialogShown) return;
            //弹出对话框询问是否删除
            Log.d("SettingActivity", "handleExportCarTypeParameterInfo:\u53c2\u6570\u6587\u4ef6\u5df2\u5b58\u5728");

            com.litesuits.common.b.DialogUtils.createDialogBuilder(this, getString(R.string.parameter_file_exist), getString(R.string.delete_now))
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        //				    	取消dialog
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            exportDialogShown = false;
                        }
                    })
                    .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                        //					     删除dialog
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            exportDialogShown = false;
                            // The old file is deleted before block 0 is requested.
                            FileUtils.deleteFile(AppConstants.CAR_TYPE_EXPORT_DIR + carType + ".bin");
                            progressDialog.setMessage(getString(R.string.exporting));
                            progressDialog.setProgress(0);
                            startParameterExport();
                        }
                    }).show();
            // Set after show(); the dialog's buttons clear it.
            exportDialogShown = true;
        } else {
            progressDialog.setMessage(getString(R.string.exporting));
            progressDialog.setProgress(0);
            startParameterExport();
        }
        Log.d("SettingActivity", "handleExportCarTypeParameterInfo:carType:" + carType);
        Log.d("SettingActivity", "handleExportCarTypeParameterInfo:carTypeParameterBlockCount:" + carTypeBlockCount);
    }

    private void exportParameterData(int BlockNum, byte[] parameterData) {
        int blockNum = BlockNum;
        byte[] carTypeParameterBlock = parameterData;
        Log.d("SettingActivity", "handleExportCarTypeParameterData:blockNum:" + blockNum + " / " + carTypeBlockCount);
        Log.d("SettingActivity", "handleExportCarTypeParameterData:" + ((blockNum + 1) > carTypeBlockCount));
        Log.d("SettingActivity", "handleExportCarTypeParameterData:" + AppUtils.bytesToHexString(carTypeParameterBlock));
        // 存储成功则请求下一块，否则重新请求当前块
        if (parameterExporter.saveBlock(blockNum, carType, carTypeParameterBlock)) {
            // A block number equal to the last block index ends the export: the device leaves
            // export mode, and the return skips the progress update.
            if (blockNum == carTypeBlockCount) {//接收完成
                autoDspManager.exitParameterExportMode();
                toast.showMessage(getString(R.string.export_data_success));
                dismissProgressDialog();
                return;
            } else {
                autoDspManager.requestParameterBlock(carType, blockNum + 1);
            }
        } else {
            autoDspManager.requestParameterBlock(carType, blockNum);
        }
        // Progress is measured against the last index: block 1 with last index 2 gives 50, and a
        // single-block export (last index 0) shows 0.
        progressDialog.setProgress(carTypeBlockCount > 0 ? blockNum * 100 / carTypeBlockCount : 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInputSignalEvent(InputSignal event) {
        strongSignalOn = event.getIsStrongSignalOn();
    }

    /**
     * 导出参数到固件(导入与导出相对于固件而言)
     */
    @OnClick(R.id.btn_parameter_export)
    public void btn_parameter_export() {
        Log.v("SettingActivity", "btn_parameter_export: ");
        progressDialog.setMessage(getString(R.string.enter_import_parameter_mode));
        showProgressDialog();
        // The device answers with a ParameterIOEvent tag 5 that carries the car type and length;
        // startParameterExportFlow handles it and closes this dialog.
        autoDspManager.enterParameterExportMode();
    }

    /**
     * 从SD卡上的备份参数文件导入到固件
     */
    @OnClick(R.id.btn_parameter_import)
    public void btn_parameter_import() {
        Log.d("SettingActivity", "btn_parameter_import:");
        parameterFiles.clear();
        // listFiles returns null when the directory is missing or unreadable; the loop then runs
        // over an empty array and the popup shows an empty list.
        File[] importFiles = new File(AppConstants.CAR_TYPE_IMPORT_DIR).listFiles();
        for (File file : importFiles != null ? importFiles : new File[0]) {
            // Any name that contains .bin anywhere is listed, not only names that end with it.
            if (file.getName().contains(".bin")) {
                parameterFiles.add(file);
                Log.d("SettingActivity", "btn_parameter_import:" + file.getName());
            }
        }
        // The chosen file comes back in onFileSelected.
        fileChooserPop.show(this, btnParameterImport, parameterFiles);
    }

    /**
     * MCU升级部分
     */
    @OnClick(R.id.btn_check_update)
    public void btn_check_update() {
    }

    @OnClick(R.id.btn_start_update)
    public void btn_start_update() {
        // The upgrade is gated: the password popup calls onPasswordEntered, which opens the
        // upgrade type popup, whose choice calls onUpgradeTypeMcu or onUpgradeTypeFirmware.
        passwordPop.show();
    }

    @OnClick(R.id.btn_reset)
    public void btn_reset() {
        // The reset is sent only after confirmation; the cancel button just closes the dialog.
        com.litesuits.common.b.DialogUtils.createDialogBuilder(this, getString(R.string.reset_device), getString(R.string.confirm_reset))
                .setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
                    //				    	取消dialog
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        guardedShowLoading(2000, 2000, SettingActivity.this);
                        autoDspManager.resetDevice();

                    }
                }).show();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Stores the toggle state under the report key, so initData restores it the next time the
        // screen opens.
        switch (compoundButton.getId()) {
            case R.id.tg_status_report:
                if (b) {
                    statusReportPrefs.putBoolean("report", true);
                    Log.v("SettingActivity", "onCheckedChanged: true");
                } else {
                    statusReportPrefs.putBoolean("report", false);
                    Log.v("SettingActivity", "onCheckedChanged: false");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the upgrader from receiving bus events and releases the wake lock before the
        // activity is torn down.
        firmwareUpgrader.unregisterFromBus();
        releaseWakeLock();
        super.onDestroy();
    }

    @OnClick({R.id.img_back, R.id.btn_input_sight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_input_sight:
                inputSightPop.show(strongSignalOn);
                break;
        }
    }

    private void enterMcuUpgradeMode() {
        // The image is read before upgrade mode is requested, so steps 1 and 3 of
        // onMCUUpgradeEvent have it; a null result makes step 1 log and send nothing.
        firmwareBytes = FileUtils.readFile(this, mcuFilePath);
        progressDialog.setMessage(getString(R.string.mcu_enter_upgrade_mode));
        showProgressDialog();
        Log.v("SettingActivity", "enterMCUUpgradeMode: ");
        autoDspManager.requestMcuUpgradeMode();
    }

    private void startWifiUpgrade() {
        progressDialog.setMessage(getString(R.string.wifi_enter_upgrade_mode));
        showProgressDialog();
        // Progress and the result come back through the UpgradeListener callbacks below.
        firmwareUpgrader.requestFirmwareUpgrade(this);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The upgrade starts 2000 ms after requestFirmwareUpgrade runs.
                firmwareUpgrader.startUpgrade();
            }
        }, 2000);
    }

    private void startParameterExport() {
        progressDialog.setMessage(getString(R.string.exporting_data));
        showProgressDialog();
        // Only block 0 is requested here; exportParameterData asks for each following block as
        // blocks are saved, so carType must already be set by startParameterExportFlow.
        autoDspManager.requestParameterBlock(carType, 0);
    }


    @Override
    public void onUpgradeTypeMcu() {
        enterMcuUpgradeMode();
    }

    @Override
    public void onUpgradeTypeFirmware() {
        Log.v("SettingActivity", "onUpgradeTypeFirmWave: \u5347\u7ea7WiFi\u56fa\u4ef6");
        startWifiUpgrade();
    }

    @Override
    public void onCurrentVersion(String currentFirmwareVersion) {
        Log.v("SettingActivity", "onCurrentFirmwareVersionCheck: " + currentFirmwareVersion);
        tvFirmwareVersion.setText(currentFirmwareVersion);
        dismissLoadingDialog();
    }

    @Override
    public void onNewVersion(String newFirmwareVersion) {
        Log.v("SettingActivity", "onNewFirmwareVersionCheck: " + newFirmwareVersion);
    }

    @Override
    public void onFirmwareNotExist() {
        Log.v("SettingActivity", "onFirmwareNotExist: ");
        dismissProgressDialog();
        toast.showMessage(getString(R.string.upgrade_file_not_exist));
    }

    @Override
    public void onDownloadStart() {
        Log.v("SettingActivity", "onFirmwareDownloadStart: ");
    }

    @Override
    public void onDownloadProgress(int progress) {
        Log.v("SettingActivity", "onFirmwareDownloadProgress: " + progress);
        progressDialog.setProgress(progress);
    }

    @Override
    public void onDownloadComplete() {
        Log.v("SettingActivity", "onFirmwareDownloadFinish: ");
    }

    @Override
    public void onDownloadFailed() {
        Log.v("SettingActivity", "onFirmwareDownloadFail: ");
    }

    @Override
    public void onTransferStart() {
        Log.v("SettingActivity", "onFirmwareTransferStart: ");
        // The dialog cannot be cancelled for 240000 ms (4 minutes); onUpgradeStart uses the same
        // window.
        progressDialog.setCancelable(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.setCancelable(true);
            }
        }, 240000);
        progressDialog.setMessage(getString(R.string.transfer_firmware_to_device));
        showProgressDialog();
    }

    @Override
    public void onTransferProgress(int progress) {
        Log.v("SettingActivity", "onFirmwareTransferProgress: " + progress);
        progressDialog.setProgress(progress);
    }

    @Override
    public void onTransferComplete() {
        dismissProgressDialog();
    }

    @Override
    public void onTransferFailed() {
        Log.v("SettingActivity", "onFirmwareTransferFail: ");
        toast.showMessage(getString(R.string.transfer_fail));
        dismissProgressDialog();
    }

    @Override
    public void onSignatureWrong() {
        Log.v("SettingActivity", "onFirmwareSignalWrong: ");
        dismissProgressDialog();
        toast.showMessage(getString(R.string.signature_error));
    }

    @Override
    public void onUpgradeStart() {
        Log.v("SettingActivity", "onFirmwareUpgradeStart: ");
        progressDialog.setMessage(getString(R.string.start_upgrade));
        progressDialog.setCancelable(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.setCancelable(true);
            }
        }, 240000);
        showProgressDialog();
    }

    @Override
    public void onUpgradeProgress(int progress) {
        Log.v("SettingActivity", "onFirmwareUpgradeProgress: " + progress);
        progressDialog.setProgress(progress);
    }

    @Override
    public void onUpgradeSuccess() {
        Log.v("SettingActivity", "onFirmwareUpgradeFinish: ");
        dismissProgressDialog();
        toast.showMessage(getString(R.string.upgrade_success_restart_device));
    }

    @Override
    public void onUpgradeFailed() {
        Log.v("SettingActivity", "onFirmwareUpgradeFail: ");
        dismissProgressDialog();
        toast.showMessage(getString(R.string.upgrade_fail));
    }

    @Override
    public void onPasswordEntered(String password) {
        // Only the fixed password opens the upgrade type popup; anything else shows an error
        // toast.
        if (password.equals("00000000")) {
            upgradeTypePop.show();
        } else {
            toast.showMessage(getString(R.string.incorrect_password));
        }
    }

    @Override
    public void onFileSelected(File file) {
        // The count and bytes are stored before import mode is entered, because the device then
        // requests blocks by number and importParameterBlock serves them from these fields.
        parameterBlockCount = FileUtils.getPackageCount(file.getAbsolutePath());//总包数
        parameterBytes = FileUtils.readFile(this, file.getAbsolutePath());
        progressDialog.setMessage(getString(R.string.enter_import_parameter_mode));
        showProgressDialog();

        // Example: a file named longcartype.bin gives longcartype (11 bytes), which the loop below
        // cuts to longcart.
        carType = AppUtils.removeExtension(file.getName());
        // Characters are dropped from the end of the name until its encoded form fits in 8 bytes.
        while (carType.getBytes().length > 8) {
            carType = carType.substring(0, carType.length() - 1);
        }
        Log.d("SettingActivity", "onItemClick:" + (int) file.length());
        // The device is given the full file length in bytes, cast to int.
        autoDspManager.enterParameterImportMode(carType, (int) file.length());
    }
}
