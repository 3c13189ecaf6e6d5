/*
 * Walks a member from their own post's detail into the editor and then the tag picker. The member
 * adds one tag found by keyword and one picked from a tag group, and the test checks that a third
 * group refuses a further tag. Each step uses AppDriver to follow started screens and to pass
 * results back with the request code the receiving fragment expects.
 */
package jp.co.dravaria.eap.example.post;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.databinding.FragmentPostDetailBinding;
import jp.co.dravaria.eap.example.post.ui.detail.PostDetailActivity;
import jp.co.dravaria.eap.example.post.ui.input.PostInputFragment;
import jp.co.dravaria.eap.example.post.ui.input.tag.TagListActivity;
import jp.co.dravaria.eap.example.post.ui.search.common.SearchPostSuggestCommonActivity;

@RunWith(AppTestRunner.class)
public class PostTagSearchTest {
    /**
     * In the editor of their own post (tagged Casual) the member finds "Travel" by keyword
     * (search_suggest), adds "Office" from the Style tag list, cannot add a fourth tag from Scene,
     * and the editor gets the three tags.
     */
    @Test
    public void tagsFoundByKeywordAndByGroupUpToThree() throws Exception {
        AppDriver.signIn("token-demo-1");
        Activity main = AppDriver.launch(null);
        // The detail is started from the main screen by intent and reached through
        // AppDriver.follow.
        main.startActivity(PostDetailActivity.Companion.createIntent(main, 1));
        Activity detail = AppDriver.follow(main, 2000);
        Fragment f = ((FragmentActivity) detail).getSupportFragmentManager().findFragmentById(R.id.container);
        // Reads the detail fragment's private binding by reflection to reach the edit button,
        // which is waited for for up to 8000 ms.
        java.lang.reflect.Field b = f.getClass().getDeclaredField("binding");
        b.setAccessible(true);
        View edit = ((FragmentPostDetailBinding) b.get(f)).postEditButton;
        assertTrue(AppDriver.waitFor(edit::isShown, 8000));
        edit.performClick();
        Activity editor = AppDriver.next(detail);

        editor.findViewById(R.id.addTagButton).performClick();
        Activity tags = AppDriver.next(editor);
        assertTrue(tags instanceof TagListActivity);
        // Waiting for a group name confirms the tag list has loaded before its rows are used.
        assertTrue(AppDriver.screenText(tags), AppDriver.waitText(tags, "Scene"));
        // The search field sits in the list's first row; the query is typed without submitting.
        RecyclerView rows = tags.findViewById(R.id.recyclerView);
        ((SearchView) rows.getChildAt(0).findViewById(R.id.searchView)).setQuery("tra", false);
        AppDriver.tap(tags, "Travel");

        AppDriver.tap(tags, "Style");
        Activity style = AppDriver.next(tags);
        assertTrue(style instanceof SearchPostSuggestCommonActivity);
        AppDriver.tap(style, "Office");
        AppDriver.back(tags, style, 2130);              // TagListFragment.REQUEST_CODE_SEARCH

        AppDriver.tap(tags, "Scene");
        Activity scene = AppDriver.next(tags);
        AppDriver.tap(scene, "Weekend");                     // a fourth tag is not taken
        // The picker stays open when the tag is refused, so it is finished by hand before Complete
        // is tapped.
        assertFalse(scene.isFinishing());
        scene.finish();

        tags.findViewById(R.id.completeButton).performClick();
        // Hands the tag list's result to the editor with the editor fragment's request code.
        AppDriver.back(editor, tags, PostInputFragment.REQUEST_TAG_CAPTURE);
        String screen = AppDriver.screenText(editor);
        assertTrue(screen, screen.contains("Casual") && screen.contains("Travel") && screen.contains("Office") && !screen.contains("Weekend"));
    }
}
