package com.garteno.zgcc.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.garteno.zgcc.AppTestSupport;
import com.garteno.zgcc.R;
import com.garteno.zgcc.utils.pulltorefresh.PullToRefreshListView;
import com.garteno.zgcc.verndor.AppInfo;
import com.garteno.zgcc.view.activity.root.HomeActivity;

import org.junit.Test;

public class HomeJobsTest extends AppTestSupport {

    @Test
    public void specialsListLoadsFirstPage() {
        HomeActivity home = open(HomeActivity.class);
        final ListView list = ((PullToRefreshListView) home.findViewById(R.id.lv_special)).getRefreshableView();
        waitFor(() -> list.getAdapter().getCount() > 4);
        assertEquals(10 + 3, list.getAdapter().getCount());
        assertEquals("1", AppInfo.IS_VOTE);
    }
}
