// The side menu's helpers navigation.ModuleHolder (view tags, the user-profile direction) under the name filternavigation.ModuleHolder.
package filternavigation

typealias ModuleHolder = navigation.ModuleHolder
