/*
 * Shows OrderRecoderBean rows through OrderRecoderListAdapter in a RecyclerView taken from the
 * host activity's layout. onActivityCreated fills the list with 500 rows of indexed text. While
 * the fragment is started, it listens on the default EventBus for MessageEntity messages whose
 * "key" selects one of four ten-row lists. Each change replaces the list and rebuilds the adapter
 * through initRecylerView, and messages posted between onStop and the next onStart are not
 * received.
 */
package com.daltarix.hywuliu.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.adapter.OrderRecoderListAdapter;
import com.daltarix.hywuliu.beans.MessageEntity;
import com.daltarix.hywuliu.beans.OrderRecoderBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendOrderRecoderListFragment extends Fragment {

    private List<OrderRecoderBean> orderRecoderBeanList;
    private View view;
    private String TAG="SendOrderRecoderListFragment";

    public static SendOrderRecoderListFragment newInstance(String title){
        SendOrderRecoderListFragment fragment=new SendOrderRecoderListFragment();
        Bundle bundle=new Bundle();
        bundle.putString("title",title);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only logs the new hidden flag; the list is not reloaded here.
        Log.d(TAG, "onHiddenChanged: "+hidden);
    }

    @Override
    public void onStart() {
        super.onStart();
        init();
        // Paired with the unregister in onStop. Registering the same subscriber twice without
        // unregistering would make EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is returned but not searched; initRecylerView looks in the activity
        // instead.
        view=inflater.inflate(R.layout.fragment_send_order_recoder_list,container,false);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the activity's view exists, so initRecylerView can find the RecyclerView. The
        // 500 rows carry "image0" to "image499" and "text0" to "text499".
        orderRecoderBeanList=new ArrayList<>();

        for (int i=0;i<500;i++){
            OrderRecoderBean orderRecoderBean=new OrderRecoderBean();
            orderRecoderBean.setImageurl("image"+i);
            orderRecoderBean.setTest("text"+i);
            orderRecoderBeanList.add(orderRecoderBean);
        }

        initRecylerView();

    }


    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the handler may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(MessageEntity messageEntity) throws InterruptedException {
        // Only keys "0" to "3" change the list; any other value leaves it as it is.
        String tag = messageEntity.getMap().get("key").toString();
        switch (tag){
            case "0":
                Log.d(TAG, "eventBus: 全部*********************************");
                orderRecoderBeanList=new ArrayList<>();
                for (int i=0;i<10;i++){
            OrderRecoderBean orderRecoderBean=new OrderRecoderBean();
            // String concatenation runs left to right, so i = 0 gives "image6660" and "text66660";
            // the other cases differ only in the inserted number.
            orderRecoderBean.setImageurl("image"+666+i);
            orderRecoderBean.setTest("text"+6666+i);
            orderRecoderBeanList.add(orderRecoderBean);
        }

        // Rebuilding the adapter rather than updating it replaces the earlier rows and resets the
        // scroll position.
        initRecylerView();
                break;
            case "1":
                Log.d(TAG, "eventBus: 待出库*********************************");
                orderRecoderBeanList=new ArrayList<>();
                for (int i=0;i<10;i++){
                    OrderRecoderBean orderRecoderBean=new OrderRecoderBean();
                    orderRecoderBean.setImageurl("image"+777+i);
                    orderRecoderBean.setTest("text"+777+i);
                    orderRecoderBeanList.add(orderRecoderBean);
                }

                initRecylerView();

                break;
            case "2":
                Log.d(TAG, "eventBus: 已出库*********************************");
                orderRecoderBeanList=new ArrayList<>();
                for (int i=0;i<10;i++){
                    OrderRecoderBean orderRecoderBean=new OrderRecoderBean();
                    orderRecoderBean.setImageurl("image"+888+i);
                    orderRecoderBean.setTest("text"+888+i);
                    orderRecoderBeanList.add(orderRecoderBean);
                }

                initRecylerView();

                break;
            case "3":
                Log.d(TAG, "eventBus: 退回件*********************************");
                orderRecoderBeanList=new ArrayList<>();
                for (int i=0;i<10;i++){
                    OrderRecoderBean orderRecoderBean=new OrderRecoderBean();
                    orderRecoderBean.setImageurl("image"+999+i);
                    orderRecoderBean.setTest("text"+999+i);
                    orderRecoderBeanList.add(orderRecoderBean);
                }

                initRecylerView();

                break;


        }


    }

    public void initRecylerView() {
        Log.d(TAG, "initRecylerView: 99999");
        // Searches the activity's hierarchy, which includes this fragment's view once attached.
        // getActivity must be non-null, so this works only while the fragment is attached.
        RecyclerView order_recoder_recyview=getActivity().findViewById(R.id.order_recoder_recyview);
        order_recoder_recyview.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is created on every call over the current list reference.
        order_recoder_recyview.setAdapter(new OrderRecoderListAdapter(orderRecoderBeanList, getContext()));

    }

    private void init() {

    }





}
