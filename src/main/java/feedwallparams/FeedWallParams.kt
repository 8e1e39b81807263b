package feedwallparams

// The social wall's request types (requests.*) under the names the storage's Kotlin steps import.

typealias CommentRequest = requests.CommentRequest
typealias DeleteCommentRequest = requests.DeleteCommentRequest
typealias DeleteThreadRequest = requests.DeleteThreadRequest
typealias PostCommentRequest = requests.PostCommentRequest
typealias ThreadRequest = requests.ThreadRequest
typealias UpdateCommentsRequest = requests.UpdateCommentsRequest
typealias ThreadLikeStatus = requests.ThreadLikeStatusRequest
typealias BralaVoThreadsRequest = requests.FeedWallThreadsRequest
typealias ThreadsPageRequest = requests.LoadThreadsPageRequest
typealias CommentsPageRequest = requests.LoadCommentsPageRequest
