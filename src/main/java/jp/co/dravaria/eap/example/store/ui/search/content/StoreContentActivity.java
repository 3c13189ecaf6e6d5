/*
 * Hosts the store content list. It reads an integer from the launching intent and sets up a
 * back-arrow toolbar with an empty title. It then places a StoreContentFragment in the container
 * and passes that integer through as the fragment's view type.
 */
package jp.co.dravaria.eap.example.store.ui.search.content;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.databinding.ActivityStoreContentBinding;

public class StoreContentActivity extends AppCompatActivity {
    public static final String ARGS_TARGET_ID = "target_id";

    private ActivityStoreContentBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityStoreContentBinding) DataBindingUtil.setContentView(this, R.layout.activity_store_content);

        // 選択したIDを取得
        final int id = getIntent().getIntExtra(ARGS_TARGET_ID, -1);

        // An empty title hides any title the toolbar would otherwise show, and the navigation
        // arrow calls onBackPressed so it acts like the system back key.
        mBinding.toolbar.setTitle("");
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {onBackPressed();}
        });
        // This runs on every onCreate, including after recreation, so whatever fragment sits in
        // the container is replaced by a new instance. When the intent carries no extra, the
        // fragment receives -1.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, StoreContentFragment.newInstance(id)
                                                              , StoreContentFragment.class.getName())
                                  .commit();
    }

}
