/*
 * Hosts the news detail screen: it sets up the toolbar with a back arrow, reads either a whole
 * news item or a numeric id from its launch Intent, and puts a NewsDetailFragment built from
 * whichever is present into the container. A launcher uses one of the createIntent methods, or
 * sets ARGS_TARGET_ID itself, since only that key is public. If neither extra is present, no
 * fragment is added and the container stays empty. Closing the screen runs the exit animation
 * right after the activity finishes.
 */
package jp.co.dravaria.eap.example.contents.ui.news.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager;
import jp.co.dravaria.eap.example.contents.model.NewsModel;
import jp.co.dravaria.eap.example.databinding.ActivityContentDetailBinding;
import jp.prisatia.core.ui.base.EAPBaseActivity;

public class NewsDetailActivity extends EAPBaseActivity {

    /**
     * Private, so outside code can only set the model extra through the createIntent methods.
     */
    private static final String ARGS_TARGET_MODEL = "target_model";

    /**
     * Public so a launcher can pass just an id; onCreate treats a missing id and -1 the same way,
     * as no id.
     */
    public static final String ARGS_TARGET_ID = "target_id";

    public static Intent createIntent(Context context, NewsModel news) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra(ARGS_TARGET_MODEL, news);
        return intent;
    }

    /**
     * 渡されたIntentに遷移先とNewsModelを設定して返す
     *
     * @param intent Intent
     * @param context Context
     * @param news NewsModel
     *
     * @return 設定済みのIntent
     */
    public static Intent createIntent(Intent intent, Context context, NewsModel news) {
        // Reuses the caller's Intent, so any extras or flags it already carries are kept; only the
        // target class and the model are set.
        intent.setClass(context, NewsDetailActivity.class);
        intent.putExtra(ARGS_TARGET_MODEL, news);
        return intent;
    }

    private ActivityContentDetailBinding mBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_content_detail);
        mBinding.toolbar.setTitle("");

        mBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar arrow behaves the same as the system back button.
                onBackPressed();
            }
        });

        // When both extras are set, the model wins and the id is ignored.
        final NewsModel news = getIntent().getParcelableExtra(ARGS_TARGET_MODEL);
        // -1 marks a missing id, so an item whose real id is -1 can't be opened this way.
        final int id = getIntent().getIntExtra(ARGS_TARGET_ID, -1);
        final NewsDetailFragment fragment;
        if (news != null) {
            fragment = NewsDetailFragment.newInstance(news);
        } else if (id != -1) {
            fragment = NewsDetailFragment.newInstance(id);
        } else {
            fragment = null;
        }

        if (fragment != null) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // The fragment's class name is used as its tag, so a lookup by that tag finds this
            // fragment.
            transaction.replace(R.id.container, fragment, NewsDetailFragment.class.getName());
            transaction.commit();
        }
    }

    @Override
    public String getAnalyticsPageData() {
        // Returns null; the analytics naming for a news item is done in NewsDetailPresenter from
        // the loaded model.
        return null;
    }

    @Override
    public ScreenView getAnalyticsScreenView() {
        return null;
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(), so the animation applies to this activity's close.
        ViewAnimatorManager.INSTANCE.finishAnimation(this);
    }
}
