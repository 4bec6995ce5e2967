/*
 * A search action bar: it inflates its own layout, applies XML attributes, then wires the text
 * field, clear button, keyboard search key and query button to two outside collaborators. Typing
 * drives an AutoComplete (update on non-empty text, cleanUp on empty text), while a
 * CommonQueryListener receives query changes, submissions and close events. The shared field
 * setQueryTextValue marks text written by setSearchInput so that afterTextChanged can suppress
 * onQueryChange for that one change. parseStyle runs before setUpView, so text set from XML
 * reaches no watcher.
 */
package com.galdevex.shop.actionBar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdevex.shop.R;
import com.galdevex.shop.utils.StringUtils;
import com.galdevex.shop.utils.Utils;

import listener.CommonQueryListener;

public class ActionBarSearch extends RelativeLayout {

    private RelativeLayout searchBack;
    private ImageView searchBackIcon;
    private EditText searchInput;
    private LinearLayout searchRemove;
    private AutoComplete autoComplete;
    private ImageView searchQueryIcon;
    private RelativeLayout searchQuery;

    /**
     * Holds the text most recently written by setSearchInput until the watcher sees that exact
     * text, then is reset to null; null means no programmatic write is pending.
     */
    String setQueryTextValue = null;

    CommonQueryListener commonQueryListener = null;

    /**
     * update receives the whole current text each time it is non-empty; cleanUp runs when the
     * field becomes empty, on a clear-button tap and from initSearchDefault.
     */
    public interface AutoComplete {
        void update(String query);
        void cleanUp();
    }

    public void setAutoComplete(AutoComplete autoComplete) {
        this.autoComplete = autoComplete;
    }

    public ActionBarSearch(Context context) {
        super(context);
        init(context, null);
    }

    public ActionBarSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ActionBarSearch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public void showInput(Context context) {
        Utils.showInput(context, searchInput);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.action_bar_view_search, this);
        searchBack = (RelativeLayout) findViewById(R.id.bar_view_search_back);
        searchBackIcon = (ImageView) findViewById(R.id.bar_search_back);
        searchInput = (EditText) findViewById(R.id.search_input);
        searchRemove = (LinearLayout) findViewById(R.id.search_remove_view);

        searchQuery = (RelativeLayout) findViewById(R.id.bar_view_search);
        searchQueryIcon = (ImageView) findViewById(R.id.bar_search_query);

        parseStyle(context, attrs);

        setUpView();
    }

    /**
     * Reads BarSearchView attributes by position in the styleable array; the defaults show the
     * back and query areas and hide the clear button. With no attrs, every view keeps its layout
     * state.
     */
    private void parseStyle(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BarSearchView);

            boolean back = array.getBoolean(1, true);
            searchBack.setVisibility(back ? VISIBLE : GONE);
            Drawable drawable = array.getDrawable(0);
            if (drawable != null) {
                searchBackIcon.setImageDrawable(drawable);
            }
            String hint = array.getString(3);
            searchInput.setHint(hint);
            String content = array.getString(2);
            // Only non-empty content is applied; the clear button's visibility comes from the
            // separate index-6 attribute, not from this text.
            if (!StringUtils.isEmpty(content)) {
                searchInput.setText(content);
            }
            boolean remove =array.getBoolean(6, false);
            searchRemove.setVisibility(remove ? VISIBLE : GONE);


            boolean query = array.getBoolean(5, true);
            searchQuery.setVisibility(query ? VISIBLE : GONE);
            Drawable drawableQuery = array.getDrawable(4);
            if (drawableQuery != null) {
                searchQueryIcon.setImageDrawable(drawableQuery);
            }

            array.recycle();
        }
    }

    private void setUpView() {
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Example: typing "ab" shows the clear button and calls update("ab"); deleting
                // back to "" hides it and calls cleanUp. This branch also runs for setSearchInput
                // calls, which only suppress onQueryChange.
                if (s.length() > 0) {
                    searchRemove.setVisibility(VISIBLE);
                    if (autoComplete != null) {
                        autoComplete.update(s.toString());
                    }
                } else {
                    searchRemove.setVisibility(GONE);
                    if (autoComplete != null) {
                        autoComplete.cleanUp();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Skip the change notification for text set programmatically via setSearchInput
                String fomerText = s.toString();
                // Equality with the pending value identifies the change made by setSearchInput;
                // clearing the marker lets later user edits that produce the same text still be
                // reported. setSearchInput(null) stores no marker, so the resulting empty text is
                // reported as onQueryChange("").
                if (setQueryTextValue != null && setQueryTextValue.equals(fomerText)) {
                    setQueryTextValue = null;
                    return;
                }
                if (commonQueryListener != null) {
                    commonQueryListener.onQueryChange(s.toString());
                }
            }
        });

        searchRemove.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing through setSearchInput keeps the emptied text from being reported as a
                // query change; onQueryClose is sent instead.
                setSearchInput("");
                if (autoComplete != null) {
                    autoComplete.cleanUp();
                }

                if (commonQueryListener != null) {
                    commonQueryListener.onQueryClose();
                }
            }
        });

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action is consumed (true); other actions return false
                // so the EditText's default handling continues. The keyboard is hidden before the
                // query is submitted.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    hideKeyboard(searchInput);

                    goSearch();

                    return true;
                }
                return false;
            }
        });
    }

    public void initSearchDefault() {
        setSearchInput("");
        if (autoComplete != null) {
            autoComplete.cleanUp();
        }
    }

    public void setSearchBackVisibility(boolean visibility) {
        searchBack.setVisibility(visibility ? VISIBLE : GONE);
    }

    public void setSearchBackIcon(Drawable drawable) {
        searchBackIcon.setImageDrawable(drawable);
    }


    /**
     * The marker is stored before setText because the watcher runs synchronously inside setText
     * and must already see it.
     */
    public void setSearchInput(String content) {
        setQueryTextValue = content;
        searchInput.setText(content);
    }

    public void setSearchInputHint(String content) {
        searchInput.setHint(content);
    }

    public boolean searchInputIsEmpty() {
        return StringUtils.isEmpty(searchInput.getText().toString());
    }


    public void setSearchRemoveVisibility(boolean visibility) {
        // Hides with INVISIBLE, which keeps the button's space, whereas the watcher and parseStyle
        // use GONE.
        searchRemove.setVisibility(visibility ? VISIBLE : INVISIBLE);
    }


    /**
     * Targets the same view as setLeftListener, so whichever of the two is called last wins.
     */
    public void setBackListener(OnClickListener listener) {
        searchBack.setOnClickListener(listener);
    }

    public void setQueryListener(OnClickListener listener) {
        searchQuery.setOnClickListener(listener);
    }

    /**
     * Returns the current text, or null when StringUtils.isEmpty judges it empty, so callers can
     * treat an empty field as no query.
     */
    public String initQueryContent() {

        String content = searchInput.getText().toString();

        if (!StringUtils.isEmpty(content)) {
            return content;
        }

        return null;
    }

    public void setLeftListener(View.OnClickListener clickListener) {
        searchBack.setOnClickListener(clickListener);
    }

    /**
     * Besides storing the listener for the watcher and goSearch, this rebinds the query button to
     * goSearch and replaces any listener from setQueryListener.
     */
    public void setSearchTextListener(CommonQueryListener listener) {
        commonQueryListener = listener;
        searchQuery.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                goSearch();
            }
        });
    }

    /**
     * Submits the raw field text, including an empty string; with no listener registered, nothing
     * is submitted.
     */
    public void goSearch() {

        if (commonQueryListener != null) {

            String content = searchInput.getText().toString();

            commonQueryListener.onQuerySubmit(content);
        } 
    }

    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager)  view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
