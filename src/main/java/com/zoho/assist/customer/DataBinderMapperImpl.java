package com.zoho.assist.customer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.customer.databinding.ChatRowLayoutBindingImpl;
import com.zoho.assist.customer.databinding.FragmentChatBindingImpl;
import com.zoho.assist.customer.databinding.LayoutEmptyViewBindingImpl;
import com.zoho.assist.customer.databinding.LayoutFooterViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the SDK's data-binding layouts to their binding classes. A layout's root carries the tag
 * "layout/<name>_0", which selects the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CHATROWLAYOUT = 1;

  private static final int LAYOUT_FRAGMENTCHAT = 2;

  private static final int LAYOUT_LAYOUTEMPTYVIEW = 3;

  private static final int LAYOUT_LAYOUTFOOTERVIEW = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_row_layout, LAYOUT_CHATROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_view, LAYOUT_LAYOUTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_footer_view, LAYOUT_LAYOUTFOOTERVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_CHATROWLAYOUT:
          if ("layout/chat_row_layout_0".equals(tag)) {
            return new ChatRowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_row_layout is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTCHAT:
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        case LAYOUT_LAYOUTEMPTYVIEW:
          if ("layout/layout_empty_view_0".equals(tag)) {
            return new LayoutEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
        case LAYOUT_LAYOUTFOOTERVIEW:
          if ("layout/layout_footer_view_0".equals(tag)) {
            return new LayoutFooterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_footer_view is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.chatViewModel, "chatViewModel");
      sKeys.put(BR.emptyViewModel, "emptyViewModel");
      sKeys.put(BR.footerViewModel, "footerViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/chat_row_layout_0", R.layout.chat_row_layout);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/layout_empty_view_0", R.layout.layout_empty_view);
      sKeys.put("layout/layout_footer_view_0", R.layout.layout_footer_view);
    }
  }
}
