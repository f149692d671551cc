// { "framework": "Vue" }
new Vue({
  el: '#root',
  render: function (h) {
    return h('div', [h('text', '抢单详情')])
  }
})
