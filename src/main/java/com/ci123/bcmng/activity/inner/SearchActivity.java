/*
 * Opens a search screen for the "key" extra passed by the caller. SearchPM does the work through
 * the binding, and the activity acts as its SearchView, supplying only the back action. The key is
 * read before the presenter is built because the presenter receives it in its constructor.
 */
package com.ci123.bcmng.activity.inner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.databinding.ActivitySearchBinding;
import com.ci123.bcmng.presentationmodel.SearchPM;
import com.ci123.bcmng.presentationmodel.view.SearchView;

public class SearchActivity extends AbstractActivity implements SearchView {

    private SearchPM searchPM;
    private String  key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivitySearchBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        initialData();
        searchPM = new SearchPM(this, this, key, binding);

        searchPM.initialSearchView();
    }

    private void initialData() {
        // Requires the intent to carry extras; getString yields null if "key" itself is absent.
        key = getIntent().getExtras().getString("key");
    }

    @Override
    public void doBack() {
        onBackPressed();
    }

}
