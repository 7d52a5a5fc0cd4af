/*
 * A full-screen dialog that lists items, lets the user mark one and hands that choice to
 * okListener when OK is pressed. onCreate reloads title and items from the arguments, then
 * onViewCreated styles the header, binds the list to a SpinnerAdapter and scrolls to
 * initialPosition. onItemClick is the SpinnerItemListener callback given to the adapter; it
 * records the selection that onClick later reports before dismissing. Every view lookup goes
 * through findCachedView, whose cache is emptied in onDestroyView.
 */
package app.spinner

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.HashMap

/**
 * The title, items and listener are set as plain properties by newInstance. The title and items are
 * also stored in the arguments Bundle, so a fragment recreated from saved state shows them again;
 * the listener is not restored.
 */
class SpinnerPopup : DialogFragment(), SpinnerItemListener, View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance(title: String, items: ArrayList<SpinnerItem>, listener: OnSpinnerOKPressedListener, initialPosition: Int): SpinnerPopup {
            val fragment = SpinnerPopup()
            val args = Bundle()

            fragment.title = title
            fragment.items = items
            fragment.initialPosition = initialPosition
            fragment.okListener = listener
            args.putString("title", title)
            args.putSerializable("items", items)
            fragment.arguments = args

            return fragment
        }
    }

    // Declarations
    lateinit var items: ArrayList<SpinnerItem>
    lateinit var adapter: SpinnerAdapter
    var okListener: OnSpinnerOKPressedListener? = null

    private var initialPosition: Int = 0
    private var selectedPosition: Int = 0
    private var selectedItem: SpinnerItem? = null
    private var viewCache: HashMap<Int, View?>? = null

    // Customizations
    var title: String = ""
    var headerColor: Int = Color.WHITE
    var buttonText: String = "OK"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.findCachedView(R.id.btnOK)?.setOnClickListener(this)
        // Only a non-white color repaints the header and button; the white default leaves the
        // layout's own backgrounds.
        if (headerColor != Color.WHITE) {
            this.findCachedView(R.id.contHeader)?.setBackgroundColor(headerColor)
            this.findCachedView(R.id.btnOK)?.setBackgroundColor(headerColor)
        }
        (this.findCachedView(R.id.btnOK) as Button).text = buttonText
        (this.findCachedView(R.id.txtTitle) as TextView).text = title

        adapter = SpinnerAdapter(requireActivity(), items, this)

        val recyclerView = this.findCachedView(R.id.recyclerView) as RecyclerView

        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_bottom)

        recyclerView.adapter = adapter

        // Scrolling only brings a row into view; it does not select it, so pressing OK without
        // tapping a row reports nothing.
        if (initialPosition > -1) {
            recyclerView.scrollToPosition(initialPosition)
        } else {
            recyclerView.scrollToPosition(0)
        }
    }

    /**
     * Stretches the dialog window to match the parent in both directions each time the fragment
     * starts.
     */
    override fun onStart() {
        super.onStart()
        val d = dialog
        if (d != null) {
            d.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Creates the map on first use. A miss searches the root view and stores the result, but a
     * stored null counts as a miss and is searched again. With no view yet, or after it is
     * destroyed, it returns null without caching.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache === null) viewCache = HashMap<Int, View?>()

        var cachedView: View? = viewCache!![id]

        if (cachedView === null) {
            val rootView = view ?: return null
            cachedView = rootView.findViewById<View>(id)
            viewCache!![id] = cachedView
        }

        return cachedView
    }

    /**
     * Clears the cache so a later view hierarchy is never served views from the destroyed one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache?.clear()
    }

    /**
     * Clearing every flag before setting one leaves at most one item selected, and
     * notifyDataSetChanged redraws all rows to show it. A position outside items throws.
     */
    override fun onItemClick(position: Int, item: Any, adapter: SpinnerAdapter) {
        this.selectedPosition = position

        for (i in items.indices) {
            items[i].isSelected = false
        }

        items[position].isSelected = true
        this.selectedItem = items[position]
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_spinner_popup, container)
    }

    /**
     * requireArguments throws if the fragment was built without arguments, so it must come from
     * newInstance. The style must be set here, before the dialog is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = requireArguments().getString("title", "")
        @Suppress("UNCHECKED_CAST")
        items = requireArguments().getSerializable("items") as ArrayList<SpinnerItem>
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme)
    }

    /**
     * With nothing selected, OK only dismisses the dialog.
     */
    override fun onClick(v: View) {
        if (this.selectedItem !== null) {
            okListener?.onSpinnerOKPressed(selectedItem!!, selectedPosition)
        }
        this.dismiss()
    }
}
