package com.ci123.bcmng.activity.base;

/**
 * Base of the screens that use getSupportFragmentManager(); AbstractActivity is already a support
 * FragmentActivity, so this only keeps the callers' name.
 */
public abstract class AbstractFragmentActivity extends AbstractActivity {

}
