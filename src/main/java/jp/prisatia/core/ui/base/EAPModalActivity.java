/*
 * Hosts one fragment, named by class in the intent, under a toolbar whose home button closes the
 * screen or goes back. onCreate creates that fragment by reflection and places it in the
 * container, tagged with its class name. The home button calls onBackPressed, and the back-stack
 * listener switches the icon between close and back arrow.
 */
package jp.prisatia.core.ui.base;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import jp.prisatia.core.R;
import jp.prisatia.core.toolkit.log.EAPLogger;
import jp.prisatia.core.ui.FragmentNavigationListener;

public class EAPModalActivity
        extends AppCompatActivity
        implements
        FragmentNavigationListener,
        FragmentManager.OnBackStackChangedListener {

    public static final String ARGS_FRAGMENT_CLASS = "fragmentClass";

    public static final int REQUEST_CODE_MODAL_ACTIVITY = 45535;
    public static final String RESULT_KEY = "select_tag_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_eap_modal);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportFragmentManager().addOnBackStackChangedListener(this);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black_24dp);

        // A fully qualified fragment class name. newInstance needs the class to have an accessible
        // no-argument constructor.
        String fragStr = getIntent().getStringExtra(EAPModalActivity.ARGS_FRAGMENT_CLASS);

        Class fragCls = null;
        try {
            fragCls = Class.forName(fragStr);

            String tag = fragCls.getName();
            // On recreation the fragment manager restores the tagged fragment, so this check
            // prevents adding a second copy.
            if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
                replaceFragment((Fragment) fragCls.newInstance());
            }

        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            EAPLogger.d(e);
            // Any of these failures closes the modal.
            onBackPressed();        // 異常なので閉じる
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void replaceFragment(Fragment fragment) {
        // There is no addToBackStack, so this replacement leaves the back-stack count, and
        // therefore the icon, unchanged.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, fragment.getClass().getName())
                .commit();
    }

    @Override
    public void onBackStackChanged() {

        // With one or more entries the back arrow shows; at zero the close icon set in onCreate
        // returns.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
        } else {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black_24dp);
        }
    }

}
