/*
 * Supplies one RemoteControlFragment page per title, pairing the titles, descriptions and icons
 * entries by index and passing the shared category, device name and page count to each page.
 */
package com.talsator.all.remote.control;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private String category;
    private String deviceName;
    private ArrayList<String> titles;
    private ArrayList<String> descriptions;
    private ArrayList<String> icons;

    TabPagerAdapter(FragmentManager fragmentManager, ArrayList<String> titles, ArrayList<String> descriptions, ArrayList<String> icons, String deviceCategory, String deviceJsonName) {
        super(fragmentManager);
        this.titles = titles;
        this.descriptions = descriptions;
        this.icons = icons;
        this.category = deviceCategory;
        this.deviceName = deviceJsonName;
    }

    @Override
    public int getCount() {
        // The page count comes from titles alone, so descriptions and icons must hold at least as
        // many entries.
        return titles.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // Each fragment receives its position together with titles.size(), so it knows its place
        // among the pages.
        return RemoteControlFragment.newInstance(position,titles.get(position),descriptions.get(position),icons.get(position),category,deviceName, titles.size());
    }
}
