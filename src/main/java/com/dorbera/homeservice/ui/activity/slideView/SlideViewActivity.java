/*
 * Intro slideshow screen. On creation it binds views, injects the presenter and adapter, attaches
 * itself to the presenter and sets up the slider. setUp marks the introduction as seen in shared
 * preferences, configures the slider for manual paging and asks the presenter for slides in the
 * saved language. When slides arrive, successToAdmit records the last index and installs the
 * filled adapter; the page listener then swaps Next and Skip for Start on that last page. Skip and
 * Start both open MainActivity and finish this screen, and the presenter is detached in onDestroy.
 */
package com.dorbera.homeservice.ui.activity.slideView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbera.homeservice.R;
import com.dorbera.homeservice.adapters.SlideViewAdapter;
import com.dorbera.homeservice.data.network.models.SlideViewResponse;
import com.dorbera.homeservice.helper.SharedPreferenceHelper;
import com.dorbera.homeservice.ui.activity.main.MainActivity;
import com.dorbera.homeservice.ui.base.BaseActivity;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import javax.inject.Inject;

public class SlideViewActivity extends BaseActivity implements SlideViewMvpView {


    @Inject
    SlideViewMvpPresenter<SlideViewMvpView> mPresenter;
    @Inject
    SlideViewAdapter slideViewAdapter;

    @BindView(R.id.slide_view)
    SliderView slideView;
    @BindView(R.id.btn_skip)
    Button btnSkip;
    @BindView(R.id.btn_start)
    Button btnStart;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.rl_btn)
    RelativeLayout rlBtn;

    /**
     * Index of the last slide, set in successToAdmit; for example, 4 slides give 3, and reaching
     * page 3 shows only Start.
     */
    private int FINIAL_POSITION = 0;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SlideViewActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slide_view);
        // Binding comes before setUp, which uses slideView and the buttons.
        ButterKnife.bind(this);


        // Injection must come before the next line, which uses mPresenter.
        getActivityComponent().inject(this);

        mPresenter.onAttach(this);
        setUp();

    }

    @Override
    protected void setUp() {
        // The introduction flag is written each time this screen is set up, before any slides
        // load.
        SharedPreferenceHelper.setData(this,SharedPreferenceHelper.INTRODUCTION_TABLE,SharedPreferenceHelper.INTRODUCTION_ENTITY,"checked");
        slideView.setIndicatorAnimation(IndicatorAnimations.WORM); //set indicator animation
        slideView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        // Auto-cycling is off, so pages change only by swiping or by the Next button.
        slideView.setAutoCycle(false);
        slideView.setCurrentPageListener(new SliderView.OnSliderPageListener() {
            @Override
            public void onSliderPageChanged(int position) {

                // Compared with the stored last index on each page change, so the button set
                // always matches the current page.
                if (position == FINIAL_POSITION) {
                    btnStart.setVisibility(View.VISIBLE);
                    btnNext.setVisibility(View.GONE);
                    btnSkip.setVisibility(View.GONE);
                } else {
                    btnStart.setVisibility(View.GONE);
                    btnNext.setVisibility(View.VISIBLE);
                    btnSkip.setVisibility(View.VISIBLE);
                }
            }
        });

        submitData(SharedPreferenceHelper.getLanguage(this));
    }

    @Override
    public void submitData(String language) {
        mPresenter.onLoadData(language);
    }

    @Override
    public void successToAdmit(SlideViewResponse response) {
        // size() - 1 gives the last index; an empty list yields -1, which no page position
        // matches.
        FINIAL_POSITION = response.getData().size() - 1;
        slideViewAdapter.setData(response);
        slideView.setSliderAdapter(slideViewAdapter, false);
    }


    @OnClick({R.id.btn_next, R.id.btn_skip, R.id.btn_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Moves one page forward from the slider's current position.
                slideView.setCurrentPagePosition(slideView.getCurrentPagePosition() + 1);
                break;
            case R.id.btn_skip:
                // Skip and Start behave the same; finish removes this screen, so Back from
                // MainActivity does not return to it.
                startActivity(MainActivity.getStartIntent(this));
                finish();
                break;
            case R.id.btn_start:
                startActivity(MainActivity.getStartIntent(this));
                finish();

                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Detached before super so the presenter stops referring to this view as it is destroyed.
        mPresenter.onDetach();
        super.onDestroy();

    }
}
