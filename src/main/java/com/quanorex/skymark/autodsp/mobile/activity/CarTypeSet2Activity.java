/*
 * Shows two three-column grids, one with six presets and one with three stores, and forwards taps
 * to the device manager. Creation fills both item lists, shows a loading indicator and queries the
 * stores. The SEstore reply fills storeStates, which every store tap or long press needs before it
 * can act. A tap loads a filled store; a long press saves into a store and asks for confirmation
 * first if it is already filled. selectedNum remembers the last store touched, so the event
 * handlers know when to dismiss loading and when to report success.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.adapter.OperationAdapter;
import com.quanorex.skymark.autodsp.mobile.customView.GridSpacingItemDecoration;
import com.quanorex.skymark.autodsp.mobile.modle.Operation;
import com.quanorex.skymark.autodsp.mobile.modle.SEstore;
import com.quanorex.skymark.autodsp.mobile.modle.UseSE;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarTypeSet2Activity extends BaseActivity {

    /**
     * One image per preset tile. The fill loop is bounded by this array's length, so array_presets
     * must have at least six strings.
     */
    private int[] presetImages = {R.drawable.se1, R.drawable.se2, R.drawable.se3, R.drawable.se4, R.drawable.se5, R.drawable.se6};
    /**
     * One image per store tile. The fill loop is bounded by this length, so array_stores must have
     * at least three strings.
     */
    private int[] storeImages = {R.drawable.store1, R.drawable.store2, R.drawable.store3};
    private ArrayList<Operation> presetList;
    private ArrayList<Operation> storeList;

    @BindView(R.id.rv_section1)
    RecyclerView rvSection1;
    @BindView(R.id.rv_section2)
    RecyclerView rvSection2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private OperationAdapter presetAdapter;
    private OperationAdapter storeAdapter;
    /**
     * Stays null until the first SEstore event arrives. It is keyed by store number 1 to 3, and
     * the value is true when that slot holds data. Store taps test it for null and show
     * ses_get_no_store until the reply arrives.
     */
    private Map<Integer, Boolean> storeStates;
    /**
     * The 1-based number of the store last tapped or long pressed. It stays 0 until one is
     * touched, and while it is 0 onSEstoreEvent only dismisses the loading indicator.
     */
    private int selectedNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promode2);
        ButterKnife.bind(this);
        // Must run before initPresetAndStoreGrids, which passes presetList and storeList to the
        // adapters and would otherwise hand them null.
        initListsAndQueryStores();
        initPresetAndStoreGrids();

    }

    private void initPresetAndStoreGrids() {
        // Three columns, so the six presets fill two rows. The decoration's first argument matches
        // this span count.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3, 50, false);
        rvSection1.addItemDecoration(decoration);
        rvSection1.setLayoutManager(layoutManager);
        rvSection1.setItemAnimator(new DefaultItemAnimator());
        // Position 0 to 5 maps to preset number position + 1. For example, tapping the fourth tile
        // sends selectPreset(4). Any other position does nothing.
        presetAdapter = new OperationAdapter(presetList, this, new OperationAdapter.OperationListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        autoDspManager.selectPreset(1);
                        break;
                    case 1:
                        autoDspManager.selectPreset(2);
                        break;
                    case 2:
                        autoDspManager.selectPreset(3);
                        break;
                    case 3:
                        autoDspManager.selectPreset(4);
                        break;
                    case 4:
                        autoDspManager.selectPreset(5);
                        break;
                    case 5:
                        autoDspManager.selectPreset(6);
                        break;
                }
            }

            // Long presses on presets are ignored.
            @Override
            public void onItemLongClick(int position) {

            }
        });
        rvSection1.setAdapter(presetAdapter);

        // The store grid needs its own layout manager and decoration instance, because a
        // RecyclerView will not accept a LayoutManager that is already attached to another one.
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 3);
        GridSpacingItemDecoration decoration2 = new GridSpacingItemDecoration(3, 50, false);
        rvSection2.addItemDecoration(decoration2);
        rvSection2.setLayoutManager(layoutManager2);
        rvSection2.setItemAnimator(new DefaultItemAnimator());
        storeAdapter = new OperationAdapter(storeList, this, new OperationAdapter.OperationListener() {
            @Override
            public void onItemClick(int position) {
                // Set before the null check, so the event handlers compare replies against the
                // store just touched.
                selectedNum = position + 1;
                // Without a store reply there is no way to tell an empty slot from a filled one,
                // so the user is only told that no store data was received.
                if (storeStates == null) {
                    new AlertDialog.Builder(CarTypeSet2Activity.this).setMessage(getString(R.string.ses_get_no_store)).setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                    return;
                }
                // The store number used as the map key is position + 1, but the byte sent to the
                // device is 1, 2 or 4. For example, the third tile checks storeStates.get(3) and
                // then calls useStore(4).
                switch (position) {
                    case 0:
                        sendStoreCommand(1, 1);
                        break;
                    case 1:
                        sendStoreCommand(2, 2);
                        break;
                    case 2:
                        sendStoreCommand(3, 4);
                        break;
                }
            }

            @Override
            public void onItemLongClick(int position) {
                // Same guard and the same key and byte mapping as a tap, but this path saves into
                // the store.
                selectedNum = position + 1;
                if (storeStates == null) {
                    new AlertDialog.Builder(CarTypeSet2Activity.this).setMessage(getString(R.string.ses_get_no_store)).setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                    return;
                }
                switch (position) {
                    case 0:
                        overrideStoreCommand(1, 1);
                        break;
                    case 1:
                        overrideStoreCommand(2, 2);
                        break;
                    case 2:
                        overrideStoreCommand(3, 4);
                        break;
                }
            }
        });
        rvSection2.setAdapter(storeAdapter);
    }

    /**
     * Pairs string i with image i and uses i as the item's id. It then shows loading and queries
     * the stores; the reply arrives as an SEstore event.
     */
    private void initListsAndQueryStores() {
        presetList = new ArrayList<>();
        String[] items1 = getResources().getStringArray(R.array.array_presets);
        for (int i = 0; i < presetImages.length; i++) {
            presetList.add(new Operation(items1[i], presetImages[i], i));
        }
        storeList = new ArrayList<>();
        String[] items2 = getResources().getStringArray(R.array.array_stores);
        for (int i = 0; i < storeImages.length; i++) {
            storeList.add(new Operation(items2[i], storeImages[i], i));
        }
        int timeout = 2000;
        int timeoutDuration = 2000;
        guardedShowLoading(timeout, timeoutDuration, this);
        autoDspManager.queryStores();
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * storeIndex picks the entry in storeStates, and levelDSE is the byte sent to the device. Only
     * a filled slot is loaded. The loading indicator stays up until a UseSE event carries a number
     * equal to selectedNum.
     */
    private void sendStoreCommand(final int storeIndex, final int levelDSE) {
        Boolean state = storeStates.get(storeIndex);
        if (state) {//slot not empty

            int timeoutDuration = 2000;
            int timeout = 2000;
            guardedShowLoading(timeout, timeoutDuration, this);
            autoDspManager.useStore((byte) levelDSE);
        } else {
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.ses_no_store))
                    .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    /**
     * An empty slot is saved at once. A filled slot is saved only after the user confirms the
     * override, and NO leaves it untouched. Loading is dismissed by onSEstoreEvent once the new
     * state reports the selected slot as filled.
     */
    private void overrideStoreCommand(final int storeIndex, final int levelDSE) {
        Boolean state = storeStates.get(storeIndex);
        if (!state) {//slot is empty
            showLoadingDialog(this);
            autoDspManager.saveStore((byte) levelDSE);
        } else {
            //slot is not empty
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.ses_override_store))
                    .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showLoadingDialog(CarTypeSet2Activity.this);
                            autoDspManager.saveStore((byte) levelDSE);
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(getString(R.string.NO), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    /**
     * Replaces storeStates with the reply on every event. When no store has been touched, such as
     * the reply to the first query, it only dismisses loading. Otherwise it dismisses loading and
     * shows a toast only if the selected slot is now filled. For example, after saving to store 2,
     * a reply with 2=true shows ses_store_succ formatted with "2". A reply where that slot is
     * still false leaves the loading indicator up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSEstoreEvent(SEstore event) {
        Log.d(className, "onSEstoreEvent: ---->" + event.toString());
        storeStates = event.getState();
        if (selectedNum == 0) {
            dismissLoadingDialog();
        } else if (storeStates.get(selectedNum)) {
            Log.d(className, "onSEstoreEvent: --exe--");
            dismissLoadingDialog();
            String msg = String.format(getString(R.string.ses_store_succ), selectedNum + "");
            toast.showMessage(msg);
        }
    }

    /**
     * Compares the event's number with selectedNum, the 1-based store number, not with the byte
     * passed to useStore. Any other number leaves the loading indicator showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUseSEEvent(UseSE event) {
        if (event.getNum() == selectedNum) {
            dismissLoadingDialog();
        }
    }


}
