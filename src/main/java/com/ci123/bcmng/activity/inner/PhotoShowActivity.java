/*
 * The page list is read once from the intent in onCreate. It backs both PhotoPagerAdapter and the
 * n/total label, which showPage refreshes from the page-change listener.
 */
package com.ci123.bcmng.activity.inner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.databinding.ActivityPhotoShowBinding;
import com.ci123.bcmng.presentationmodel.view.ViewerView;

import java.util.ArrayList;

/**
 * Full-screen photo viewer: pages through the "urls" extra (local paths or web addresses) from
 * "position", shows "n/total", and a tap on a photo closes it.
 */
public class PhotoShowActivity extends AbstractActivity implements ViewerView {

    private ActivityPhotoShowBinding binding;
    private ArrayList<String> urls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_show);
        Bundle extras = getIntent().getExtras();
        int position = 0;
        if (extras != null) {
            urls = extras.getStringArrayList("urls");
            position = extras.getInt("position", 0);
        }
        // A missing list becomes empty, giving zero pages and an empty label instead of a crash.
        if (urls == null) {
            urls = new ArrayList<>();
        }
        ViewPager viewPager = binding.viewpager;
        viewPager.setAdapter(new PhotoPagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                showPage(i);
            }
        });
        // An out-of-range start position is ignored, and the viewer stays on the first photo.
        if (position >= 0 && position < urls.size()) {
            viewPager.setCurrentItem(position, false);
        }
        // Called directly because no selection event fires when the pager stays on page 0.
        showPage(viewPager.getCurrentItem());
    }

    private void showPage(int i) {
        // Labels are 1-based; for example, index 2 of 5 photos shows 3/5.
        binding.setPage(urls.size() == 0 ? "" : (i + 1) + "/" + urls.size());
    }

    @Override
    public void doBack() {
        onBackPressed();
    }

    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page object is the ImageView itself, so an identity comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(PhotoShowActivity.this);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any tap on a photo leaves through onBackPressed, with the base slide-out
                    // animation.
                    doBack();
                }
            });
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Glide takes local paths and web addresses alike, and a grey placeholder shows until
            // the image arrives.
            Glide.with(PhotoShowActivity.this).load(urls.get(position)).placeholder(R.color.grey).into(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the same view keeps attached only the pages the pager still holds.
            container.removeView((View) object);
        }
    }
}
