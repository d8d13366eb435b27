/*
 * A screen listing selectable server nodes. initView fills a RecyclerView adapter from the shared
 * eventViewModel's nodeList. A tap passes the row position to this screen's view model. The
 * activity finishes whenever eventViewModel.selectedNode emits.
 */
package com.ralnorix.vpn.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralnorix.vpn.R
import com.ralnorix.vpn.adapter.NodeListAdapter
import com.ralnorix.vpn.common.base.BaseDbActivity
import com.ralnorix.vpn.common.base.eventViewModel
import com.ralnorix.vpn.databinding.ActivityNodeListBinding
import com.ralnorix.vpn.ui.viewmodel.NodeListViewMode

class NodeListActivity : BaseDbActivity<NodeListViewMode, ActivityNodeListBinding>(), OnItemClickListener {
    companion object {
        /**
         * Opens the list with no extras, because the nodes are read from eventViewModel.
         */
        fun start(activity: Activity) {
            ActivityUtils.startActivity(activity, NodeListActivity::class.java)
        }
    }

    /**
     * Lazy so the layout manager and adapter are attached on first use, once mDataBind exists.
     */
    val mAdapter by lazy {
        mDataBind.recyclerViewNode.run {
            layoutManager = LinearLayoutManager(this@NodeListActivity)
            val nodeAdapter = NodeListAdapter(R.layout.item_node)
            nodeAdapter.setOnItemClickListener(this@NodeListActivity)
            adapter = nodeAdapter
            nodeAdapter
        }
    }

    override fun observeData() {
        super.observeData()
        // Any emitted value closes the screen, and the value itself is not read.
        eventViewModel.selectedNode.observe(this,{
            finish()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setTitle("Select server")
        titleBar.setRightIcon(null)
        // Read once, so later changes to nodeList do not refresh the adapter; a null list
        // leaves it empty.
        val nodeList = eventViewModel.nodeList.value
        nodeList?.apply {
            mAdapter.setList(this)
        }
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Inside apply, this is the tapped row index, passed unchanged to selectNode; for example,
        // tapping the third row passes 2.
        position.apply {
            viewModel.selectNode(this)
        }
    }
}
