/*
 * Shows a list of PopStringItem entries in a popup one third of the screen wide, and dims the host
 * activity window while the popup is open. The constructor applies the popup settings through
 * init, reads the activity window's layout attributes, inflates the popup layout and attaches one
 * MyAdapter as both the list adapter and the item-click listener. Each showAsDropDown override
 * sets the window alpha to 0.5 before showing, and dismiss sets it back to 1, so the shared params
 * object carries the dim state. Item clicks go to the caller's PopListItemClickListener, and any
 * key event on the list closes the popup.
 */
package com.quareria.spacey.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quareria.spacey.R;
import com.quareria.spacey.data.PopStringItem;

import java.util.List;

public class ListPopWindow extends PopupWindow implements View.OnKeyListener {

    private PopListItemClickListener listItemClickListener;
    private List<PopStringItem> itemList;
    private LayoutInflater inflater;
    /**
     * This is the attributes object of the host window. Its alpha field is changed in place and
     * written back with setAttributes on every show and dismiss.
     */
    private final WindowManager.LayoutParams params;
    private Window window;

    public ListPopWindow(Context context, List<PopStringItem> list,PopListItemClickListener listItemClickListener) {
        super(context);
        init(context);
        // The context must be an Activity, or this cast throws. init has already run at this
        // point, so size, focus and background are set before the content view.
        window = ((Activity) context).getWindow();
        params = window.getAttributes();

        this.itemList = list;
        this.listItemClickListener = listItemClickListener;
        inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popwindow_select, null);
        setContentView(view);

        ListView listView = view.findViewById(R.id.pop_list);
        // A list with a single entry gets no divider line.
        if (list.size() == 1){
            listView.setDividerHeight(0);
        }
        MyAdapter adapter = new MyAdapter();
        listView.setAdapter(adapter);
        // 设置按键监听，按键时关闭弹窗
        listView.setOnKeyListener(this);
        // 设置ListItem的点击事件
        listView.setOnItemClickListener(adapter);
    }

    private void init(Context context) {
        // 设置弹出窗体的宽、高
        setWidth(context.getResources().getDisplayMetrics().widthPixels / 3);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        setFocusable(true);
        setOutsideTouchable(true);
        // 设置背景
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // A non-null background drawable is set from a 1x1 bitmap.
        setBackgroundDrawable(new BitmapDrawable(context.getResources(), bitmap));
        update();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Any key, on both press and release, closes the popup. Returning true marks the event as
        // handled.
        dismiss();
        return true;
    }



    @Override
    public void showAsDropDown(View anchor) {
        // This dims the activity behind the popup to half opacity before showing it. The other two
        // overloads do the same.
        params.alpha = 0.5f;
        window.setAttributes(params);
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        params.alpha = 0.5f;
        window.setAttributes(params);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        params.alpha = 0.5f;
        window.setAttributes(params);
        super.showAsDropDown(anchor, xoff, yoff,gravity);
    }

    @Override
    public void dismiss() {
        // This restores full opacity whichever way the popup closes, including through onKey and
        // outside touches.
        params.alpha = 1f;
        window.setAttributes(params);
        super.dismiss();
    }

    class MyAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

        @Override
        public int getCount() {
            // A null list yields zero rows instead of throwing.
            return itemList != null ? itemList.size() : 0;
        }

        @Override
        public PopStringItem getItem(int position) {
            return itemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final PopStringItem item = getItem(position);
            ViewHolder holder;
            // Rows are recycled. The holder is created once per inflated view and stored as its
            // tag, so later bindings skip findViewById.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.popwindow_select, parent, false);
                holder = new ViewHolder();
                holder.image = (ImageView) convertView.findViewById(R.id.image);
                holder.text = (TextView) convertView.findViewById(R.id.text);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            int iconResId = item.getIcon();
            // An icon id of 0 means no icon. The image is set to GONE so it takes no space, and
            // visibility is set on every bind so a recycled row never keeps a stale picture.
            if (iconResId == 0) {
                holder.image.setVisibility(View.GONE);
            } else {
                holder.image.setVisibility(View.VISIBLE);
                holder.image.setImageResource(iconResId);
            }
            holder.text.setText(item.getName());
            return convertView;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            final PopStringItem item = getItem(position);
            // The listener may be null. The popup is not dismissed here, so closing after a click
            // is left to the caller.
            if (listItemClickListener != null) {
                listItemClickListener.onClick(item);
            }
        }

        class ViewHolder {
            ImageView image;
            TextView text;
        }
    }

    public interface PopListItemClickListener {
        /**
         * 列表点击回调
         */
        void onClick(PopStringItem item);
    }

}
