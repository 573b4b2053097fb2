/*
 * Fills a grid with one text cell per shelf code and marks the cell of each checked bean as
 * selected. Tapping a checked cell unchecks it. Tapping an unchecked cell reports its code to the
 * listener and makes it the only checked bean. Either way, the grid is then redrawn from the
 * beans' checked flags, so the beans hold the selection and the cells only mirror it.
 */
package com.daltarix.hywuliu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.beans.ShelvesCodeBean;

import java.util.List;

public class ShelvesCodeGridAdapter extends BaseAdapter {
    private Context mContext;

    /**
     * Receives the shelf code of the cell the user has just checked; it is not called when a cell
     * is unchecked.
     */
    public interface OnItemSelectListener{
        void selectItem(String shelvesCodeBean);
    }

    /**
     * 设置回调
     */
    private ShelvesCodeGridAdapter.OnItemSelectListener mOnItemSelectListener;

    public void setOnItemSelectListener(ShelvesCodeGridAdapter.OnItemSelectListener mOnItemSelectListener){
        this.mOnItemSelectListener = mOnItemSelectListener;
    }

    public ShelvesCodeGridAdapter(Context context, List<ShelvesCodeBean> shelvesCodeBeanList){
        this.shelvesCodeBeanList = shelvesCodeBeanList;
        mContext = context;
    }
    //将模型的数据集合传进来
    private List<ShelvesCodeBean> shelvesCodeBeanList;


    //获得Adapter中的数据总数
    @Override
    public int getCount() {
        return shelvesCodeBeanList.size();
    }

    //获得某一个位置的数据
    @Override
    public Object getItem(int position) {
        return shelvesCodeBeanList.get(position);
    }

    //获得某一个位置的ID值
    @Override
    public long getItemId(int position) {
        return position;
    }

    //系统对Item进行绘制 AKA格子的底板
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = View.inflate(mContext, R.layout.gridview_shelves_code_item,null);
        TextView shelves_code = (TextView)view.findViewById(R.id.tv_logistic_name);

        //通过适配器里面的数据集合 内容赋值到分类轨迹
        shelves_code.setText(shelvesCodeBeanList.get(position).getShelves_code());
        // The selected look comes straight from the bean's checked flag, so any change to the
        // flags shows up on the next redraw.
        shelves_code.setSelected(shelvesCodeBeanList.get(position).getChecked());

        shelves_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with beans A, B and C where B is checked, tapping C reports C's code,
                // sets C true and A and B false. Tapping B again only clears B and reports
                // nothing.
                if(shelvesCodeBeanList.get(position).getChecked()){
                    shelvesCodeBeanList.get(position).setChecked(false);
                }else {
                    mOnItemSelectListener.selectItem(shelvesCodeBeanList.get(position).getShelves_code());
                    for(int i = 0 ; i < shelvesCodeBeanList.size() ; i ++){
                        if(i == position){
                            shelvesCodeBeanList.get(position).setChecked(true);
                        }else{
                            shelvesCodeBeanList.get(i).setChecked(false);
                        }
                    }
                }
                // Redrawing rebuilds every cell, so each cell's selected state matches the flags
                // just changed.
                notifyDataSetChanged();
            }
        });

        return view;
    }
}
