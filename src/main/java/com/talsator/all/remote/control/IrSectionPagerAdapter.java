/*
 * Supplies one PowerRemoteFragment per tab from parallel title, subtitle and icon lists plus
 * shared category and source strings. getCount() and getPageTitle() both read titles, so that list
 * fixes the tab count.
 */
package com.talsator.all.remote.control;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class IrSectionPagerAdapter extends FragmentPagerAdapter {

    ArrayList<String> titles;
    private ArrayList<String> subtitles;
    private ArrayList<String> tabIcons;
    private String category;
    private String source;

    IrSectionPagerAdapter(FragmentManager fm, ArrayList<String> titles, ArrayList<String> subtitles, ArrayList<String> tabIcons, String category, String source) {
        super(fm);

        this.titles = titles;
        this.subtitles = subtitles;
        this.tabIcons = tabIcons;
        this.category = category;
        this.source = source;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }


    @Override
    public Fragment getItem(int position) {
        // The final argument hands every fragment the total tab count. subtitles and tabIcons must
        // each be at least as long as titles.
        return PowerRemoteFragment.newInstance(position, titles.get(position), this.subtitles.get(position), tabIcons.get(position), category, source, titles.size());
    }
}
