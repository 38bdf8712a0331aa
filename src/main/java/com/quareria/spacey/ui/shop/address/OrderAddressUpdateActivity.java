/*
 * Creates or edits a shipping address. When an "addressId" extra is present, the form is filled
 * from Intent extras; otherwise it starts empty. Province, city and area are chosen in a cascade,
 * where each level's list is fetched from the view model using the parent's id. Region-list
 * responses and save or delete results arrive on two LiveData streams observed here. Each pick in
 * the bottom popup comes back through onSubmitClick, which stores the choice and requests the next
 * level. Saving validates the form, then sends an update when an id exists or a create otherwise,
 * and any success closes the screen with result code 10.
 */
package com.quareria.spacey.ui.shop.address;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.UserAddressAreaListModel;
import com.quareria.spacey.data.model.UserAddressListModel;
import com.quareria.spacey.databinding.ActivityOrderAddressUpdateBinding;
import com.quareria.spacey.ui.shop.popup.BottomSelectAddressPopup;
import com.quareria.spacey.utils.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

// 地址详情页
public class OrderAddressUpdateActivity extends AppCompatActivity implements BottomSelectAddressPopup.PopSubmitClickListener {

    private static final String TAG = "OrderAddressUpdateActivity";

    OrderAddressUpdateViewModel orderAddressUpdateViewModel;

    private ActivityOrderAddressUpdateBinding binding;

    /**
     * Option lists for the three levels, each replaced by the latest response for its level. The
     * row click handlers treat an empty list as not loaded yet, or as its parent not being chosen.
     */
    ArrayList<UserAddressAreaListModel.UserAddress> userProvinceAddresslist = new ArrayList<>();
    ArrayList<UserAddressAreaListModel.UserAddress> userCityAddresslist = new ArrayList<>();
    ArrayList<UserAddressAreaListModel.UserAddress> userAreaAddresslist = new ArrayList<>();

    /**
     * Current choice at each level. Submit refuses to save while any of the three is null, and
     * only the area's extId goes into the request.
     */
    UserAddressAreaListModel.UserAddress selectProvinceAddress;
    UserAddressAreaListModel.UserAddress selectCityAddress;
    UserAddressAreaListModel.UserAddress selectAreaAddress;

    /**
     * Mirrors the default switch. It is set from the Intent in edit mode and kept current by the
     * change listener.
     */
    boolean switchIsDefault = false;

    String addressPageId = "";// 空的话，就是新增地址，反之是编辑地址

    /**
     * Region ids from the Intent in edit mode, with -1 meaning none. While an id is set, the
     * arriving list for that level auto-selects the entry with that id and fetches the next level.
     * onSubmitClick resets the lower ids so a manual pick stops this auto-selection.
     */
    int addressEditProvinceId = -1;
    int addressEditCityId = -1;
    int addressEditDistrictId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderAddressUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // ViewModelProvider ties the view model to this activity, so it and its LiveData outlive a
        // configuration change.
        orderAddressUpdateViewModel = new ViewModelProvider(this)
                .get(OrderAddressUpdateViewModel.class);

        // The first province request is sent here, before the observers attach. LiveData hands its
        // latest value to an observer when it starts observing, so that response is still
        // delivered.
        initEditData();

        initDataObserve();

        initEnvent();
    }

    /**
     * Requests the top-level list, using parent id 0 with type "province".
     */
    public void initData() {
        orderAddressUpdateViewModel.shop_user_district(0, "province");
    }

    /**
     * Chooses between create mode and edit mode. A missing "addressId" extra becomes an empty
     * string and means create; edit mode pre-fills the text fields and stores the saved region
     * ids. Both modes end by requesting the province list.
     */
    public void initEditData() {
        Intent intent = getIntent();

        addressPageId = intent.getStringExtra("addressId") == null ? "" : intent.getStringExtra("addressId");

        if (Objects.equals(addressPageId, "")) {
            binding.btnDelete.setVisibility(View.GONE);
            binding.confirmButton.setText("保存地址");
        } else {
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.confirmButton.setText("更新地址");
        }

        if (!Objects.equals(addressPageId, "")) {
            binding.textviewName.setText(intent.getStringExtra("recipientName"));
            binding.textviewPhone.setText(intent.getStringExtra("recipientPhone"));
            binding.textviewFulladdress.setText(intent.getStringExtra("fullAddress"));

            binding.switchDefault.setChecked(intent.getBooleanExtra("defaultAddress", false));
            // setChecked runs before initEnvent attaches the change listener, so the flag has to
            // be read back here.
            switchIsDefault = binding.switchDefault.isChecked();

            binding.textAddressProvince.setText(intent.getStringExtra("provinceName"));
            binding.textAddressCity.setText(intent.getStringExtra("cityName"));
            binding.textAddressArea.setText(intent.getStringExtra("areaName"));

            // Example: provinceId 11 makes the province response select the entry with id 11 and
            // request cities with parent 11. The city and district ids are then used the same way
            // by the responses that follow.
            addressEditProvinceId = intent.getIntExtra("provinceId", -1);
            addressEditCityId = intent.getIntExtra("cityId", -1);
            addressEditDistrictId = intent.getIntExtra("districtId", -1);

            orderAddressUpdateViewModel.shop_user_district(0, "province");
        } else {
            initData();
        }

    }

    public void initDataObserve() {
        // Handles region-list responses and tells the levels apart by business type. Null and
        // error results are dropped silently, which leaves the previous lists in place.
        orderAddressUpdateViewModel.getResUserAddressAreaListResult().observe(this, new Observer<Result<UserAddressAreaListModel>>() {
            @Override
            public void onChanged(Result<UserAddressAreaListModel> resResult) {
                if (resResult == null) {
                    return;
                }
                if (resResult.getError() != null) {
                    return;
                }

                if (Objects.equals(resResult.getBusinessType(), "shop_user_districtprovince") && resResult.getData() != null) {
                    userProvinceAddresslist = resResult.getData().data;
                    if (addressEditProvinceId != -1) {
                        List<UserAddressAreaListModel.UserAddress> result =
                                userProvinceAddresslist.stream().filter(address -> address.id == addressEditProvinceId).collect(Collectors.toList());
                        // If the saved id is absent from the list, the selection stays null and
                        // saving is blocked until the user picks again. The city request is still
                        // sent using the saved id.
                        selectProvinceAddress = result.isEmpty() ? null : result.get(0);

                        orderAddressUpdateViewModel.shop_user_district(addressEditProvinceId, "city");
                    }
                }

                if (Objects.equals(resResult.getBusinessType(), "shop_user_districtcity") && resResult.getData() != null) {
                    userCityAddresslist = resResult.getData().data;
                    // A new city list invalidates the areas, so an area can't be picked from a
                    // previous city's list.
                    userAreaAddresslist.clear();
                    if (addressEditCityId != -1) {
                        List<UserAddressAreaListModel.UserAddress> result =
                                userCityAddresslist.stream().filter(address -> address.id == addressEditCityId).collect(Collectors.toList());
                        selectCityAddress = result.isEmpty() ? null : result.get(0);

                        orderAddressUpdateViewModel.shop_user_district(addressEditCityId, "area");
                    }
                }

                if (Objects.equals(resResult.getBusinessType(), "shop_user_districtarea") && resResult.getData() != null) {
                    userAreaAddresslist = resResult.getData().data;
                    if (addressEditDistrictId != -1) {
                        List<UserAddressAreaListModel.UserAddress> result =
                                userAreaAddresslist.stream().filter(address -> address.id == addressEditDistrictId).collect(Collectors.toList());
                        selectAreaAddress = result.isEmpty() ? null : result.get(0);
                    }
                }
            }
        });

        // Handles write results. Each success shows a message, sets result code 10 for the calling
        // screen and closes. Errors return early and leave the screen open.
        orderAddressUpdateViewModel.getResResult().observe(this, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> resResult) {
                if (resResult == null) {
                    return;
                }
                if (resResult.getError() != null) {
                    return;
                }
                if (Objects.equals(resResult.getBusinessType(), "shop_user_address_delete") && resResult.getData() != null) {
                    Util.showSuccess("地址删除成功", OrderAddressUpdateActivity.this);
                    setResult(10);// 通知回调页面
                    finish();
                }
                if (Objects.equals(resResult.getBusinessType(), "shop_user_address_create") && resResult.getData() != null) {
                    Util.showSuccess("地址创建成功", OrderAddressUpdateActivity.this);
                    setResult(10);// 通知回调页面
                    finish();
                }
                if (Objects.equals(resResult.getBusinessType(), "shop_user_address_update") && resResult.getData() != null) {
                    Util.showSuccess("地址更新成功", OrderAddressUpdateActivity.this);
                    setResult(10);// 通知回调页面
                    finish();
                }
            }
        });
    }

    /**
     * Wires the switch, the buttons and the three region rows. Every click handler first asks
     * Util.needIgnoreClick and returns when it says so.
     */
    public void initEnvent() {

        binding.switchDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switchIsDefault = isChecked;
            }
        });

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }

                UserAddressListModel.UserAddress userInfo = new UserAddressListModel.UserAddress();

                userInfo.recipientName = binding.textviewName.getText().toString();
                userInfo.recipientPhone = binding.textviewPhone.getText().toString();
                userInfo.defaultAddress = switchIsDefault;

                // Checks run in order and stop at the first failure with a message: name, phone,
                // phone length, detailed address, then all three regions.
                if (Objects.equals(userInfo.recipientName, "")) {
                    Util.showM("收货人不能为空！", OrderAddressUpdateActivity.this);
                    return;
                }
                if (Objects.equals(userInfo.recipientPhone, "")) {
                    Util.showM("收货人电话不能为空！", OrderAddressUpdateActivity.this);
                    return;
                }

                // The length is measured after trimming, so 11 digits padded with spaces pass,
                // although the untrimmed text is what gets sent.
                if (userInfo.recipientPhone.trim().length() != 11) {
                    Util.showM("请输入正确的收货人电话！", OrderAddressUpdateActivity.this);
                    return;
                }

                if (Objects.equals(binding.textviewFulladdress.getText().toString(), "")) {
                    Util.showM("详细地址不能为空！", OrderAddressUpdateActivity.this);
                    return;
                }

                if (selectProvinceAddress == null || selectCityAddress == null || selectAreaAddress == null) {
                    Util.showM("收货人所在省市区不能为空！", OrderAddressUpdateActivity.this);
                    return;
                }

                // Only the area's extId is put on the request; the province and city picks serve
                // to reach it.
                userInfo.districtExtId = selectAreaAddress.extId;

                userInfo.fullAddress = binding.textviewFulladdress.getText().toString();

                // A non-empty page id means edit mode, so the id is set on the record and an
                // update is sent instead of a create.
                if (!Objects.equals(addressPageId, "")) {
                    userInfo._id = addressPageId;
                    orderAddressUpdateViewModel.shop_user_address_update(userInfo);
                } else {
                    orderAddressUpdateViewModel.shop_user_address_create(userInfo);
                }
            }
        });

        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                showDeletePageDialog();
            }
        });

        binding.closeWindowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                finish();
            }
        });

        binding.rlProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                // An empty province list here means the initial request has not returned or was
                // dropped as an error.
                if (!userProvinceAddresslist.isEmpty()) {
                    new BottomSelectAddressPopup(OrderAddressUpdateActivity.this, "province", userProvinceAddresslist, OrderAddressUpdateActivity.this).show();
                } else {
                    Util.showM("稍等正在加载省份数据！", OrderAddressUpdateActivity.this);
                }

            }
        });

        binding.rlCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                // Cities load only after a province is chosen, so an empty list is reported as a
                // missing province.
                if (!userCityAddresslist.isEmpty()) {
                    new BottomSelectAddressPopup(OrderAddressUpdateActivity.this, "city", userCityAddresslist, OrderAddressUpdateActivity.this).show();
                } else {
                    Util.showM("请先选择所在省份！", OrderAddressUpdateActivity.this);
                }
            }
        });

        binding.rlArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                // Areas load only after a city is chosen; a newly arrived city list also empties
                // this list.
                if (!userAreaAddresslist.isEmpty()) {
                    new BottomSelectAddressPopup(OrderAddressUpdateActivity.this, "area", userAreaAddresslist, OrderAddressUpdateActivity.this).show();
                } else {
                    Util.showM("请先选择所在城市！", OrderAddressUpdateActivity.this);
                }

            }
        });
    }

    /**
     * Asks for confirmation in a dialog that can't be dismissed by back or outside taps. Only the
     * positive button deletes, by addressPageId. The result arrives through the write observer,
     * which closes the screen on success.
     */
    private void showDeletePageDialog() {
        // 创建 AlertDialog.Builder 对象
        AlertDialog.Builder builder = new AlertDialog.Builder(OrderAddressUpdateActivity.this);

        // 设置对话框标题和消息
        builder.setTitle("操作确认提示");
        builder.setMessage("您是否确认删除地址？");

        // 设置确认按钮和点击事件
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                orderAddressUpdateViewModel.shop_user_address_delete(addressPageId);
            }
        });

        // 设置取消按钮和点击事件
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            // An empty handler is enough, because the dialog button dismisses the dialog by
            // itself.
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // 设置是否可取消对话框
        builder.setCancelable(false);

        // 显示对话框
        builder.show();
    }


    /**
     * Receives the popup pick as a level name and an index into that level's list. The loops match
     * i against keyId, so an index outside the list changes nothing.
     */
    @Override
    public void onSubmitClick(String keyType, int keyId) {
        if (Objects.equals(keyType, "province")) {
            for (int i = 0; i < userProvinceAddresslist.size(); i++) {
                if (keyId == i) {

                    // Picking a different province drops the city and area options and the city
                    // pick. Reselecting the same province keeps them but still refetches the
                    // cities.
                    if (selectProvinceAddress == null || selectProvinceAddress.id != userProvinceAddresslist.get(i).id) {
                        userCityAddresslist.clear();
                        userAreaAddresslist.clear();
                        selectCityAddress = null;

                        binding.textAddressProvince.setText("");
                    }

                    // 重置市级 然后加载市级数据
                    addressEditCityId = -1;
                    // Clearing the saved edit ids stops the coming city and area responses from
                    // auto-selecting the old address's entries.
                    addressEditDistrictId = -1;
                    selectProvinceAddress = userProvinceAddresslist.get(i);
                    binding.textAddressProvince.setText(selectProvinceAddress.extName);
                    // Example: picking index 2, whose id is 11, requests cities with parent 11.
                    // That response then replaces the city list and empties the area list.
                    orderAddressUpdateViewModel.shop_user_district(selectProvinceAddress.id, "city");
                }
            }
        }

        if (Objects.equals(keyType, "city")) {
            for (int i = 0; i < userCityAddresslist.size(); i++) {
                if (keyId == i) {

                    // Picking a different city drops the area options and the area pick. The city
                    // label is cleared, then set to the new name below.
                    if (selectCityAddress == null || selectCityAddress.id != userCityAddresslist.get(i).id) {
                        userAreaAddresslist.clear();
                        selectAreaAddress = null;
                        binding.textAddressCity.setText("");
                    }


                    // 重置区级 然后加载区级数据
                    addressEditDistrictId = -1;
                    selectCityAddress = userCityAddresslist.get(i);
                    binding.textAddressCity.setText(selectCityAddress.extName);
                    orderAddressUpdateViewModel.shop_user_district(selectCityAddress.id, "area");
                }
            }
        }

        if (Objects.equals(keyType, "area")) {
            for (int i = 0; i < userAreaAddresslist.size(); i++) {
                if (keyId == i) {

                    // The area is the last level, so no further request is sent. This fills the
                    // last selection that submit requires.
                    selectAreaAddress = userAreaAddresslist.get(i);
                    binding.textAddressArea.setText(selectAreaAddress.extName);
                }
            }
        }
    }
}
