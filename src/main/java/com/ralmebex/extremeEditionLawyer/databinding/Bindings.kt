// What the data-binding build generates for the app's layouts (no such build here): a binding
// class for each layout that DataBinderMapperImpl lists, with the views that the code uses.
package com.ralmebex.extremeEditionLawyer.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ralmebex.extremeEditionLawyer.R
import com.ralmebex.extremeEditionLawyer.view.web.ZpWebView

/**
 * Adds nothing to ViewDataBinding and only carries the inflated root; the same holds for every
 * other class here that is declared without a body.
 */
class ActivityCancelAnAccountBindingImpl(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root)

class ActivityChatHistoryBindingImpl(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root)

class ActivityChatHistoryDetailsBindingImpl(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root)

/**
 * Abstract type named in BaseActivity<ActivityCourseDetailsBinding>; the Impl subclass below is
 * the concrete one. Its field is looked up once, during construction, by findViewById on the root.
 * The layout must therefore hold a ViewPager with id viewPager: a missing view fails with
 * NullPointerException, and a view of another type fails with ClassCastException.
 */
abstract class ActivityCourseDetailsBinding(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root) {
    /**
     * CourseDetailsActivity sets this pager's adapter to a CourseDetailsInIndexAdapter.
     */
    val viewPager: ViewPager = root.findViewById(R.id.viewPager)
}

/**
 * Concrete class with no members of its own; the view field comes from the abstract parent.
 */
class ActivityCourseDetailsBindingImpl(component: DataBindingComponent?, root: View) : ActivityCourseDetailsBinding(component, root)

class ActivityMainBindingImpl(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root)

class ActivityOneClickLoginBindingImpl(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root)

class ActivityOpenVipBindingImpl(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root)

class ActivityStartBindingImpl(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root)

class ActivityVerificationCodeLoginBindingImpl(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root)

/**
 * Same pattern as ActivityCourseDetailsBinding: the layout must hold a ZpWebView with id webView,
 * which WebCommonActivity loads.
 */
abstract class ActivityWebCommonBinding(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root) {
    val webView: ZpWebView = root.findViewById(R.id.webView)
}

class ActivityWebCommonBindingImpl(component: DataBindingComponent?, root: View) : ActivityWebCommonBinding(component, root)

/**
 * Separate from ActivityWebCommonBinding although both expose a ZpWebView with id webView; each
 * finds the view in its own root, and WebMainActivity uses this one.
 */
abstract class ActivityWebMainBinding(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root) {
    val webView: ZpWebView = root.findViewById(R.id.webView)
}

class ActivityWebMainBindingImpl(component: DataBindingComponent?, root: View) : ActivityWebMainBinding(component, root)

/**
 * Item layouts like this one, and the dialogs below, carry no fields, so through the binding their
 * views can be reached only from the root.
 */
class ChatHistoryDetailsItemBindingImpl(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root)

class ChatHistoryItemBindingImpl(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root)

/**
 * Binding for one catalogue row; both text views are looked up from the row root when the binding
 * is built, so each row layout must contain itemTitle and itemTime as TextViews.
 */
abstract class CourseCatalogueItemBinding(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root) {
    val itemTitle: TextView = root.findViewById(R.id.itemTitle)
    val itemTime: TextView = root.findViewById(R.id.itemTime)
}

class CourseCatalogueItemBindingImpl(component: DataBindingComponent?, root: View) : CourseCatalogueItemBinding(component, root)

class DialogBuyMembersPayBindingImpl(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root)

class DialogCancelAnAccountBindingImpl(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root)

class DialogGoToLoginBindingImpl(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root)

class DialogGoToOpenVipBindingImpl(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root)

class DialogJumpToWechatCustomerServiceBindingImpl(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root)

class DialogLogOutAnAccountBindingImpl(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root)

class DialogOpenScreenServiceAgreementBindingImpl(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root)

abstract class FragmentCourseCatalogueBinding(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root) {
    /**
     * CourseCatalogueFragment gives this list its LinearLayoutManager, its adapter and the scroll
     * listener that asks for the next page.
     */
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
}

class FragmentCourseCatalogueBindingImpl(component: DataBindingComponent?, root: View) : FragmentCourseCatalogueBinding(component, root)

abstract class FragmentCourseIntroductionBinding(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root) {
    /**
     * CourseIntroductionFragment writes the subjectIntroduction of the first chapter here.
     */
    val introduction: TextView = root.findViewById(R.id.introduction)
}

class FragmentCourseIntroductionBindingImpl(component: DataBindingComponent?, root: View) : FragmentCourseIntroductionBinding(component, root)

class FragmentHomePageBindingImpl(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root)

class FragmentMyPageBindingImpl(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root)

class MessageListItemBindingImpl(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root)

class OpenVipItemBindingImpl(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root)
