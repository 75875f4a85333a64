// Stand-in for the maker's framework list-page settings (page.config.PageConfig), built by BaseListFragment.buildConfig().
package page.config

class PageConfig {
    /** A layout the page names in its settings. */
    var layoutId: Int = 0
}
