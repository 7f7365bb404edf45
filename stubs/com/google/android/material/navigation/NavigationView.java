// Stand-in for Material's NavigationView: lists the entries of its app:menu.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;

import java.util.ArrayList;

import unnamed.NavigationSelectionListener;

public class NavigationView extends ListView {
  public NavigationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    PopupMenu popup = new PopupMenu(context, this);
    popup.inflate(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0));
    Menu menu = popup.getMenu();
    ArrayList<MenuItem> items = new ArrayList<>();
    for (int i = 0; i < menu.size(); i++) {
      items.add(menu.getItem(i));
    }
    setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
  }

  public final void setNavigationItemSelectedListener(NavigationSelectionListener listener) {
    // The listener's return value is ignored here; Material uses it to decide whether to mark the
    // item as checked.
    setOnItemClickListener((parent, view, position, id) ->
        listener.onNavigationItemSelected((MenuItem) parent.getItemAtPosition(position)));
  }
}
