package com.galdalia.aedu.utils.build;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 群ImageView构建者
 */
public class GroupImageViewBuild {
    private List<Parms> list;

    public GroupImageViewBuild(){
        list = new ArrayList<>();
    }

    /**
     * 添加组ImageView
     * @param view ImageView
     * @param rids 资源编号(从0开始,可以传如多个,规则为开始编号<未选择状态>结束编号<选择状态>.)
     */
    public void add(View view,Integer... rids){
        Parms p = new Parms();
        p.setView(view);
        p.setRids(rids);
        list.add(p);
    }

    /**
     * 批量设置
     * @param start 0开始(未选择状态) 1结束(选择状态) 2已播放
     *
     * @see #add(View, Integer...) add升序
     */
    public void setAll(int start){
        for (int i = 0; i < list.size(); i++) {
            Parms parms = list.get(i);
            // start picks one entry from each view's ids, so every view added must have passed at
            // least start+1 ids, or this throws ArrayIndexOutOfBoundsException.
            parms.getImageView().setImageResource(parms.getRids()[start]);
        }
    }

    /**
     * 设置某个ImageView
     * @param index <strong>下标</strong>
     * @param state 0开始(未选择状态) 1结束(选择状态) 2已播放
     *
     * @see #add(View, Integer...) add升序
     *
     */
    public void set(int index,int state){
        // index counts add calls from 0, so it follows the order the views were added.
        Parms parms = list.get(index);
        parms.getImageView().setImageResource(parms.getRids()[state]);
    }

    /**
     * 设置一个ImageView
     * @param def 全体设置<strong>状态</strong>
     * @param index 下标
     * @param state 单体设置<strong>状态</strong>
     */
    public void setOnlineOne(int def,int index,int state){
       // Order matters: every view is reset to def first, then the one at index is overridden.
       // Swapping the calls would overwrite the single state.
       setAll(def); set(index,state);
    }

    /**
     * 参数
     */
    public static class Parms{
        private View view;
        private Integer[] rids;

        public View getView() {
            return view;
        }

        /**
         * The view given to add must be an ImageView, or setting an image throws
         * ClassCastException.
         */
        public ImageView getImageView(){ return ((ImageView) getView()); }

        public void setView(View view) {
            this.view = view;
        }

        public Integer[] getRids() {
            return rids;
        }

        public void setRids(Integer[] rids) {
            this.rids = rids;
        }
    }
}
